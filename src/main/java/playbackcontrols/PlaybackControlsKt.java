/*
 * Two composables show playback controls with animated visibility. PlaybackToggle builds a 300 ms
 * tween enter transition and exit transition through o0_2.a and o0_2.d, then delegates to
 * PlaybackButton. PlaybackButton keeps a remembered visible flag that starts false, and starts
 * ReleaseNoteKt once as a launched effect that holds that flag. Until the flag is true,
 * AnimatedVisibility enters with d1_2.a instead of the supplied enter transition. Each function
 * ends by registering a restart lambda that re-invokes it.
 */
package playbackcontrols;

import g1.Composer;
import g1.ComposerImpl;
import g1.EffectsKt;
import g1.MutableState;
import g1.RecomposeScopeImpl;
import g1.SnapshotStateKt;

import iw.Unit;

import o1.ComposableLambdaImpl;

import u1.Modifier;

import w.AnimatedVisibilityKt;
import w.EnterTransition;
import w.ExitTransition;
import w.d1_2;
import w.o0_2;

import ww.Function2;

import x.AnimationSpecKt;

public final class PlaybackControlsKt {
    public static final void PlaybackToggle(boolean enabled, Modifier modifier, ComposableLambdaImpl source, Composer composer, int changed) {
        ComposerImpl $composer = composer.startRestartGroup(-164533049);
        // Bit 0 of changed is the force flag, and each argument then gets a three-bit slot
        // starting at bit 1. The enabled slot is set to 4 (changed) or 2 (same), and 48 fills the
        // modifier slot at shift 4 with 3.
        int i = (($composer.changed(enabled) ? 4 : 2) | changed) | 48;
        // Mask 147 keeps the force bit and one bit from each of the first three slots. The body
        // runs unless the result is exactly 146.
        if ($composer.shouldExecute(i & 1, (i & 147) != 146)) {
            // In the flags, i & 126 keeps the enabled and modifier slots. 24576 puts 3 into the
            // fifth slot at shift 13, so PlaybackButton does not compare source. The two
            // transition slots stay 0, so PlaybackButton always compares them.
            PlaybackControlsKt.PlaybackButton(
                    enabled,
                    o0_2.a(AnimationSpecKt.tween(300, 0, null, 6), 12),
                    o0_2.d(AnimationSpecKt.tween(300, 0, null, 6), 12),
                    source,
                    $composer,
                    i & 126 | 24576
            );
            // After the body runs, the restart lambda is given the default Modifier instead of the
            // caller's.
            modifier = Modifier.Companion.$$INSTANCE;
        } else {
            $composer.skipToGroupEnd();
        }
        // restart lambda re-runs this composable with the same arguments on recomposition
        RecomposeScopeImpl scopeUpdateScope2 = $composer.endRestartGroup();
        if (scopeUpdateScope2 != null) {
            scopeUpdateScope2.block = new PlaybackControlsLambda(
                    enabled,
                    modifier,
                    source,
                    changed
            );
        }
    }

    public static final void PlaybackButton(boolean enabled, EnterTransition primary, ExitTransition secondary, ComposableLambdaImpl source, Composer composer, int changed) {
        ComposerImpl $composer = composer.startRestartGroup(894448581);
        int dirty = changed;
        // A slot is compared here only when the caller left it 0. PlaybackToggle always fills the
        // enabled slot, so on that path the check is skipped.
        if ((changed & 6) == 0) {
            dirty |= $composer.changed(enabled) ? 4 : 2;
        }
        Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
        if ((changed & 48) == 0) {
            dirty |= $composer.changed(companion) ? 32 : 16;
        }
        dirty |= $composer.changed(primary) ? 256 : 128;
        dirty |= $composer.changed(secondary) ? 2048 : 1024;
        if ((changed & 24576) == 0) {
            dirty |= $composer.changedInstance(source) ? 16384 : 8192;
        }
        // Mask 9363 takes one bit from each of the five slots plus the force bit. The body is
        // skipped when the result equals 9362.
        if ($composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // On first composition rememberedValue returns Empty, so the state is created once and
            // stored. Later compositions must read the remembered slots in this same order.
            Object $this$cacheFor$iv = $composer.rememberedValue();
            Object obj = Composer.Companion.Empty;
            if ($this$cacheFor$iv == obj) {
                // starts hidden; the launched effect drives this flag
                $this$cacheFor$iv = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue($this$cacheFor$iv);
            }
            MutableState visible = (MutableState) $this$cacheFor$iv;
            Unit unit = Unit.INSTANCE;
            Object iv = $composer.rememberedValue();
            if (iv == obj) {
                iv = new ReleaseNoteKt(visible, null);
                $composer.updateRememberedValue(iv);
            }
            // Keyed on Unit, so the effect starts once and is not restarted while the composable
            // stays in composition.
            EffectsKt.LaunchedEffect($composer, unit, (Function2) iv);
            AnimatedVisibilityKt.AnimatedVisibility(
                    enabled,
                    companion,
                    ((Boolean) visible.getValue()).booleanValue() ? primary : d1_2.a,
                    secondary,
                    null,
                    source,
                    $composer,
                    dirty & 7294 | dirty << 3 & 458752,
                    16
            );
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeUpdateScope2 = $composer.endRestartGroup();
        if (scopeUpdateScope2 != null) {
            scopeUpdateScope2.block = new PlaybackControlsStateLambda(
                    enabled,
                    primary,
                    secondary,
                    source,
                    changed
            );
        }
    }
}
