/*
 * Wraps a Material LinearProgressIndicator view for Compose. LinearProgress works out change flags
 * and fills defaults for the thickness, corner radius and colors. It then keeps an
 * IndicatorFactory and an IndicatorUpdater in composer slots and hands both, with the modifier, to
 * u3.h_2.a. setIndeterminateSafely is the mode switch the updater calls.
 */
package app.dots;

import b2.d1_2;
import b2.f1_2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import g1.f3_2;
import g1.q_2$a_2$a;
import g1.x4_2;

import v2.a2_2;

public final class LinearProgressKt {
    public static final void LinearProgress(int progress, u1.j modifier, float trackThickness, float trackCornerRadius,
            int indicatorColor, int trackColor, g1.q_2 composer, int changed) {
        g1.u_2 composerImpl = composer.q(457023476);
        // Bit 4 marks progress as changed and bit 2 as unchanged. The constant 0x12d80 is ORed in
        // for the remaining parameters before the skip check.
        int dirty = changed | (composerImpl.j(progress) ? 4 : 2) | 0x12d80;
        if (composerImpl.C(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.v0();
            int dirtyDefaults;
            // The passed values are kept only when bit 0 of changed is set and b0 is false.
            // Otherwise thickness becomes 2 and corner radius becomes 6, and both colors come from
            // scheme color a, with the track color going through d1_2.b with 0.12.
            if ((changed & 1) != 0 && !composerImpl.b0()) {
                composerImpl.v();
                dirtyDefaults = dirty & ~0x7e000;
            } else {
                trackThickness = 2;
                trackCornerRadius = 6;
                x4_2 colorSchemeLocal = d1.t_2.a;
                indicatorColor = f1_2.g(((d1.q_2) composerImpl.g(colorSchemeLocal)).a);
                d1.q_2 colorScheme = (d1.q_2) composerImpl.g(colorSchemeLocal);
                x4_2 themeLocal = colorSchemeLocal;
                trackColor = f1_2.g(d1_2.b(0.12F, colorScheme.a));
                dirtyDefaults = dirty & ~0x7e000;
            }
            composerImpl.U();
            r3.c_2 density = (r3.c_2) composerImpl.g(a2_2.h_4);
            boolean factoryChanged = composerImpl.K(density) | composerImpl.j(indicatorColor)
                    | composerImpl.j(trackColor);
            Object factorySlot = composerImpl.h();
            q_2$a_2$a empty = g1.q_2.a_2.a;
            // Only density and the two colors are keys here. A change to thickness or corner
            // radius alone therefore keeps the earlier factory and its values.
            if (factoryChanged || factorySlot == empty) {
                IndicatorFactory indicatorFactory = new IndicatorFactory(density, indicatorColor, trackColor,
                        trackThickness, trackCornerRadius);
                composerImpl.E(indicatorFactory);
                factorySlot = indicatorFactory;
            }
            ww.l_2 factory = (ww.l_2) factorySlot;
            // (dirtyDefaults & 0xe) == 4 holds when the progress flag above was set to 4. A new
            // progress therefore yields a new updater.
            boolean updaterChanged = composerImpl.j(indicatorColor) | composerImpl.j(trackColor)
                    | ((dirtyDefaults & 0xe) == 4);
            Object updaterSlot = composerImpl.h();
            if (updaterChanged || updaterSlot == empty) {
                updaterSlot = new IndicatorUpdater(indicatorColor, trackColor, progress);
                composerImpl.E(updaterSlot);
            }
            u3.h_2.a(factory, modifier, (ww.l_2) updaterSlot, composerImpl, 48);
        } else {
            composerImpl.v();
        }
        // The lambda receives the original changed value, not dirty.
        f3_2 updateScope = composerImpl.V();
        if (updateScope != null) {
            updateScope.d = new LinearProgressContent(progress, modifier, trackThickness, trackCornerRadius,
                    indicatorColor, trackColor, changed);
        }
    }

    public static final void setIndeterminateSafely(LinearProgressIndicator linearProgressIndicator, boolean z) {
        // Does nothing when the mode already matches. 0 is View.VISIBLE and 4 is View.INVISIBLE,
        // so only a shown view is hidden for the switch and shown again afterwards.
        if (linearProgressIndicator.isIndeterminate() != z) {
            // hide the indicator while switching mode if it is currently shown
            boolean visible;
            if (linearProgressIndicator.getVisibility() == 0) {
                visible = true;
            } else {
                visible = false;
            }
            if (visible) {
                linearProgressIndicator.setVisibility(4);
            }
            linearProgressIndicator.setIndeterminate(z);
            if (visible) {
                linearProgressIndicator.setVisibility(0);
            }
        }
    }
}
