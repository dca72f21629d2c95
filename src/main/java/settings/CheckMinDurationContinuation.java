/*
 * Continuation for checkMinDurationModify on LibrarySettingsInteractor. It keeps the interactor,
 * the last awaited result and a state label, and on resume re-enters the method with itself as the
 * continuation.
 */
package settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.github.belnono.musicplayer.domain.interactors.settings.LibrarySettingsInteractor",
        f = "LibrarySettingsInteractor.kt",
        l = {38},
        m = "checkMinDurationModify",
        v = 2
)
public final class CheckMinDurationContinuation extends ContinuationImpl {
    public final LibrarySettingsInteractor interactor;
    public Object result;
    public int state;

    public CheckMinDurationContinuation(LibrarySettingsInteractor impl, ContinuationImpl completion) {
        super(completion);
        this.interactor = impl;
    }

    @Override
    public final Object invokeSuspend(Object awaitResult) {
        LibrarySettingsInteractor interactor = this.interactor;
        this.result = awaitResult;
        // OR-ing Integer.MIN_VALUE flags the resume in the sign bit and keeps the label bits
        // intact.
        this.state |= Integer.MIN_VALUE;
        Object resultOrError = interactor.checkMinDurationModify(0L, this);
        // Either the final result or the suspended marker is passed straight back.
        return resultOrError;
    }
}
