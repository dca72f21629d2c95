/*
 * Restart block for PlaybackToggle. It keeps the call's arguments and re-invokes the composable
 * with the composer supplied on recomposition.
 */
package playbackcontrols;

import g1.Composer;
import g1.RecomposeScopeImplKt;

import iw.Unit;

import o1.ComposableLambdaImpl;

import u1.Modifier;

import ww.Function2;

public final class PlaybackControlsLambda implements Function2 {
    public final boolean $enabled;
    public final Modifier $modifier;
    public final ComposableLambdaImpl $source;

    /**
     * The $changed argument is accepted but not stored, so restarts never reuse the caller's
     * flags.
     */
    public PlaybackControlsLambda(boolean enabled, Modifier modifier, ComposableLambdaImpl source, int $changed) {
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$source = source;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // 385 sets the force bit (1) plus 3 in the third slot at shift 7. Source is therefore
        // treated as static on every restart.
        int $i$f$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        PlaybackControlsKt.PlaybackToggle(this.$enabled, this.$modifier, this.$source, $composer, $i$f$updateChangedFlags);
        return Unit.INSTANCE;
    }
}
