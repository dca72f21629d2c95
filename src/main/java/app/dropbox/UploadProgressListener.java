package app.dropbox;

import kotlin.Unit;

import progress.ProgressState;

import sync.SyncContext;

/**
 * 바이트 업로드 진행률을 컨텍스트 상태에 반영해서 리스너에 전달합니다.
 *
 * @property ctx 파일 동기화 상태와 리스너를 가진 컨텍스트
 * @property total 업로드 대상 전체 파일의 바이트 크기
 * @property offset 완료된 청크들의 누적 바이트 수
 */
public final class UploadProgressListener implements ic.a_2.d_2 {
	public final SyncContext ctx;
	public final long total;
	public long offset;

	@Override
	public final void a(long progress) {
		SyncContext ctx = this.ctx;
		ProgressState state = (ProgressState) ctx.state;
		// The reported offset is the completed chunks plus progress in the current chunk. One
		// chunk done plus 1 MiB reports 9 MiB.
		state.offset = this.offset + progress;
		state.total = this.total;
		Unit unit = Unit.INSTANCE;
		((fw.b_2) ctx.listener).f(state);
		// A fully sent 8 MiB chunk moves the base offset forward.
		if (progress == 8388608L) {
			this.offset += 8388608L;
		}
	}

	public UploadProgressListener(SyncContext ctx, long total) {
		this.ctx = ctx;
		this.total = total;
	}
}
