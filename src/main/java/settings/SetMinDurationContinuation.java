/*
 * Continuation for setAudioFileMinDurationMillis on LibrarySettingsInteractor. The durationMillis,
 * files, minDuration and IdRangeFilter fields keep the method's values alive between its
 * suspensions. On resume, it records the awaited value and calls the method again with itself as
 * the continuation.
 */
package settings;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import sync.filter.IdRangeFilter;

@DebugMetadata(
        c = "com.github.belnono.musicplayer.domain.interactors.settings.LibrarySettingsInteractor",
        f = "LibrarySettingsInteractor.kt",
        l = {54, 56, 57, 62, 63, 64},
        m = "setAudioFileMinDurationMillis",
        v = 2
)
public final class SetMinDurationContinuation extends ContinuationImpl {
    public final LibrarySettingsInteractor interactor;
    public Object result;
    public long durationMillis;
    public int state;
    public List files;
    public long minDuration;
    public IdRangeFilter settings;

    public SetMinDurationContinuation(LibrarySettingsInteractor impl, ContinuationImpl completion) {
        super(completion);
        this.interactor = impl;
    }

    @Override
    public final Object invokeSuspend(Object awaitResult) {
        LibrarySettingsInteractor impl = this.interactor;
        this.result = awaitResult;
        // Setting Integer.MIN_VALUE flags the resume in the sign bit and leaves the label bits
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        Object resultOrError = impl.setAudioFileMinDurationMillis(0L, this);
        return resultOrError;
    }
}
