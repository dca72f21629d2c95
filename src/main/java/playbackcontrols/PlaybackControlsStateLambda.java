/*
 * Restart block for PlaybackButton. It stores every argument, including the caller's change flags,
 * and re-invokes the composable with the composer supplied on recomposition.
 */
package playbackcontrols;

import g1.Composer;
import g1.RecomposeScopeImplKt;

import iw.Unit;

import o1.ComposableLambdaImpl;

import w.EnterTransition;
import w.ExitTransition;

import ww.Function2;

public final class PlaybackControlsStateLambda implements Function2 {
    public final boolean $enabled;
    public final EnterTransition $primary;
    public final ExitTransition $secondary;
    public final ComposableLambdaImpl $source;
    public final int $changed;

    public PlaybackControlsStateLambda(boolean enabled, EnterTransition primary, ExitTransition secondary, ComposableLambdaImpl source, int $changed) {
        this.$enabled = enabled;
        this.$primary = primary;
        this.$secondary = secondary;
        this.$source = source;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // OR-ing in 1 sets the force bit so the body re-executes. updateChangedFlags adjusts the
        // caller's per-slot flags before they are passed back in.
        int $i$f$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        PlaybackControlsKt.PlaybackButton(this.$enabled, this.$primary, this.$secondary, this.$source, $composer, $i$f$updateChangedFlags);
        return Unit.INSTANCE;
    }
}
