package app.dropbox;

import kotlin.Unit;

import model.Progress;

import app.sync.e2_2;

/**
 * 바이트 업로드 진행률을 컨텍스트 상태에 반영해서 리스너에 전달합니다.
 *
 * @property ctx 파일 동기화 상태와 리스너를 가진 컨텍스트
 * @property total 업로드 대상 전체 파일의 바이트 크기
 * @property offset 완료된 청크들의 누적 바이트 수
 */
public final class UploadProgressListener implements ic.a_2.d_2 {
	public final e2_2 ctx;
	public final long total;
	public long offset;

	@Override
	public final void a(long progress) {
		e2_2 ctx = this.ctx;
		Progress state = (Progress) ctx.progress;
		// The reported offset is the completed chunks plus progress in the current chunk. One
		// chunk done plus 1 MiB reports 9 MiB.
		state.bytesTransferred = this.offset + progress;
		state.totalBytes = this.total;
		Unit unit = Unit.INSTANCE;
		ctx.progressSubject.f(state);
		// A fully sent 8 MiB chunk moves the base offset forward.
		if (progress == 8388608L) {
			this.offset += 8388608L;
		}
	}

	public UploadProgressListener(e2_2 ctx, long total) {
		this.ctx = ctx;
		this.total = total;
	}
}
