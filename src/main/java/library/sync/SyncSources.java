/*
 * Groups the player, the library manager and the external-source counter so that one position
 * stream can be chosen by which source owns the player.
 */
package library.sync;

import core.SourceProbe;

import java.util.Objects;

public final class SyncSources implements interactors.MediaButtonsInteractor {
    public final PlaybackController sourceStore;
    public final LibrarySyncManager libraryStore;
    public final TextFieldComposable syncCounter;
    public final PlaybackHost deviceState;

    public SyncSources(PlaybackController sourceStore,
                       LibrarySyncManager libraryStore,
                       TextFieldComposable syncCounter,
                       PlaybackHost deviceState) {
        this.sourceStore = sourceStore;
        this.libraryStore = libraryStore;
        this.syncCounter = syncCounter;
        this.deviceState = deviceState;
    }

    public final sv.p_2 observePosition() {
        Long j = 0L;
        PlaybackController sourceStore = this.sourceStore;
        SourceKind kind = SourceKind.EXTERNAL;
        // When EXTERNAL owns the player, the host state is passed through sv.j and filtered by
        // SourceProbe, then joined with syncCounter.subject through fv.l_2.r. Otherwise the
        // library manager's positions flow is used. Both branches pair the result with 0L in
        // sv.p_2.
        if (sourceStore.isCurrent(kind)) {
            TextFieldComposable syncCounter = this.syncCounter;

            PlaybackController playback = syncCounter.playback;
            fw.b_2 state = playback.host.state;
            sv.j distinct = new sv.j<>(state, lv.a_2.a);
            SourceProbe probe = new SourceProbe(playback, kind);
            sv.s_2 filtered = new sv.s_2<>(distinct, probe);
            fw.c_2<Long> subject = syncCounter.subject;
            // A null subject throws NullPointerException with the message "other is null" before
            // any stream is built.
            Objects.requireNonNull(subject, "other is null");

            fv.l_2 flowable = fv.l_2.r(filtered, subject);
            return new sv.p_2<>(flowable, j);
        }
        sv.c_2 stateFlow = this.libraryStore.positions.flow;
        return new sv.p_2<>(stateFlow, j);
    }
}
