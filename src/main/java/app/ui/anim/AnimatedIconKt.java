/*
 * Draws a surface that can be dragged sideways to uncover an icon behind it. It remembers three
 * values: an animatable offset, an activated flag, and a revealed state derived from the offset.
 * These are shared by the offset modifier, the icon-scale and elevation animations, a haptic
 * effect keyed on the activated flag, and the gesture handler, which also receives onActivate. The
 * background, the elevation and whether the icon is composed all follow the revealed state. After
 * the body, a restart object is stored so the same call can be replayed.
 */
package app.ui.anim;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.d_2$a;

import app.ui.components.ScaledIconKt;
import app.ui.components.SwipeSurfaceKt;

import b2.d1_2;
import b2.f2_2;
import b2.p0_2;

import g1.b2_2;
import g1.c1_2;
import g1.f3_2;
import g1.m4_2;
import g1.q_2$a_2$a;
import g1.w4_2;
import g1.x2_2;
import g1.x4_2;
import g1.y3_2;
import g1.z0_2;

import i0.r1_2;
import i0.s0_2;

import o2.q0_2;
import o2.r0_2;

import s2.k0_2;

import v2.a2_2;

public final class AnimatedIconKt {
    public static final void AnimatedIcon(ww.a_2 onActivate, g2.c_2 painter, String contentDescription, u1.j modifier,
            boolean enabled, float iconSize, float swipeFactor, float revealedElevation, int durationMillis,
            long revealedBackground, long iconTint, o1.i_2 content, g1.q_2 composer, int changed) {
        g1.u_2 composerImpl = composer.q(1009947789);
        int dirty = changed | (composerImpl.m(onActivate) ? 4 : 2) | (composerImpl.m(painter) ? 32 : 16)
                | (composerImpl.K(contentDescription) ? 256 : 128) | 0xc00
                | (composerImpl.d(enabled) ? 16384 : 8192) | 0x16db0000;
        u1.j actualModifier;
        // The body runs only when this check passes; otherwise it is skipped and the caller's
        // modifier is kept for the restart object.
        if (composerImpl.C(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composerImpl.v0();
            u1.j emptyModifier = u1.j.a_2.l;
            int dirtyFlags;
            // Passed arguments are kept only when bit 1 of changed is set and b0() is false. In
            // every other case the fixed values below replace them.
            if ((changed & 1) != 0 && !composerImpl.b0()) {
                composerImpl.v();
                dirtyFlags = dirty & 0x8fffffff;
                actualModifier = modifier;
            } else {
                // Default parameter values
                iconSize = 90;
                revealedElevation = 8;
                x4_2 selectionColorsLocal = d1.t_2.a;
                d1.q_2 selectionColors = (d1.q_2) composerImpl.g(selectionColorsLocal);
                x4_2 themeLocal = selectionColorsLocal;
                revealedBackground = d1_2.b(0.7F, selectionColors.a);
                dirtyFlags = dirty & 0x8fffffff;
                iconTint = ((d1.q_2) composerImpl.g(selectionColorsLocal)).b;
                swipeFactor = 1.25F;
                durationMillis = 120;
                actualModifier = emptyModifier;
            }
            composerImpl.U();
            r3.c_2 density = (r3.c_2) composerImpl.g(a2_2.h_4);
            // The coroutine scope is built once from the composer's coroutine context and then
            // reused, so jobs launched from the gesture handler share one scope across
            // recompositions.
            Object scopeSlot = composerImpl.h();
            q_2$a_2$a empty = g1.q_2.a_2.a;
            if (scopeSlot == empty) {
                z0_2 emptyContext = c1_2.a;
                mw.g_2 coroutineContext = composerImpl.z();
                y3_2 scopeHolder = new y3_2(coroutineContext);
                composerImpl.E(scopeHolder);
                scopeSlot = scopeHolder;
            }
            nx.e0_2 scope = (nx.e0_2) scopeSlot;
            j2.a_2 haptics = (j2.a_2) composerImpl.g(a2_2.l_4);
            boolean rtl;
            if ((r3.o_2) composerImpl.g(a2_2.n_3) == r3.o_2.Rtl) {
                rtl = true;
            } else {
                rtl = false;
            }
            // Example: if iconSize converts to 180 pixels, the drag limit is 180 × 1.25 = 225 with
            // the default swipe factor.
            float iconSizePx = density.Q0(iconSize);
            float maxOffsetPx = iconSizePx * swipeFactor;
            Object offsetSlot = composerImpl.h();
            float hiddenScale = 0.0F;
            // The offset starts at 0 and is stored once, so every lambda built below shares the
            // same animatable.
            if (offsetSlot == empty) {
                offsetSlot = x.e_2.a(0.0F);
                composerImpl.E(offsetSlot);
            }
            x.c_2 offset = (x.c_2) offsetSlot;
            Object activatedSlot = composerImpl.h();
            if (activatedSlot == empty) {
                activatedSlot = m4_2.g(Boolean.FALSE);
                composerImpl.E(activatedSlot);
            }
            b2_2 activated = (b2_2) activatedSlot;
            w4_2 iconScale = x.h_2.b(((Boolean) activated.getValue()).booleanValue() ? 1.0F : hiddenScale,
                    x.n_2.b(0.5F, 400.0F, null, 4), "iconScale", composerImpl, 3120);
            Object revealedSlot = composerImpl.h();
            if (revealedSlot == empty) {
                // revealed comes from OffsetActiveCheck reading the offset. It gates the
                // background, the elevation target and whether the icon is composed.
                revealedSlot = m4_2.f(new OffsetActiveCheck(offset));
                composerImpl.E(revealedSlot);
            }
            w4_2 revealed = (w4_2) revealedSlot;
            w4_2 elevation = x.h_2.a(((Boolean) revealed.getValue()).booleanValue() ? revealedElevation : 0,
                    x.n_2.c(durationMillis, 0, null, 6), composerImpl, 384, 8);
            Boolean activatedValue = (Boolean) activated.getValue();
            boolean hapticsChanged = composerImpl.m(haptics);
            Object effectSlot = composerImpl.h();
            // The effect object is rebuilt only when the haptics instance changes, and it is run
            // with the current activated value as its key.
            if (hapticsChanged || effectSlot == empty) {
                effectSlot = new HapticFeedbackEffect(haptics, activated, null);
                composerImpl.E(effectSlot);
            }
            c1_2.c(composerImpl, activatedValue, (ww.p_2) effectSlot);
            long background = ((Boolean) revealed.getValue()).booleanValue() ? revealedBackground : d1_2.f;
            u1.j boxModifier = c0.n_2.b(actualModifier.f(r1_2.c), background, f2_2.a);
            k0_2 measurePolicy = i0.i_2.d(u1.d_2.a_2.a, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            x2_2 localMap = composerImpl.O();
            u1.j materializedModifier = u1.i_2.c(composerImpl, boxModifier);
            d_2$a nodeFactory = u2.g_2.a_2.b_5;
            composerImpl.s();
            // A new node is created while inserting; otherwise the existing one is reused before
            // measure policy, locals, key and modifier are applied.
            if (composerImpl.S) {
                composerImpl.u(nodeFactory);
            } else {
                composerImpl.B();
            }
            p0_2.c(composerImpl, measurePolicy, u2.g_2.a_2.e_4);
            p0_2.c(composerImpl, localMap, u2.g_2.a_2.d_4);
            p0_2.a(composerImpl, compositeKey, u2.g_2.a_2.f);
            p0_2.b(composerImpl, u2.g_2.a_2.g);
            p0_2.c(composerImpl, materializedModifier, u2.g_2.a_2.c_4);
            if ((Boolean) revealed.getValue()) {
                composerImpl.L(-666967008);
                u1.f_2 alignment = rtl ? u1.d_2.a_2.d : u1.d_2.a_2.f;
                float scale = ((Number) iconScale.getValue()).floatValue();
                u1.j iconModifier = i0.m_2.a.a(emptyModifier, alignment);
                // Shifting by 3 moves the painter bits (32/16) into 0xe and the contentDescription
                // bits (256/128) into 0x70, the slots ScaledIcon reads for its first two
                // arguments.
                int shiftedFlags = dirtyFlags >> 3;
                ScaledIconKt.ScaledIcon(painter, contentDescription, scale, iconSize, iconTint, iconModifier, composerImpl,
                        shiftedFlags & 0x70 | (8 | shiftedFlags & 0xe) | 0xc00, 0);
                composerImpl.T(false);
            } else {
                composerImpl.L(-666602789);
                composerImpl.T(false);
            }
            float elevationValue = ((r3.g_2) elevation.getValue()).l;
            boolean offsetInputsChanged = composerImpl.d(rtl) | composerImpl.m(offset);
            Object offsetLambdaSlot = composerImpl.h();
            // Rebuilt when rtl or offset changes, so in right-to-left layouts the surface moves by
            // the negated offset.
            if (offsetInputsChanged || offsetLambdaSlot == empty) {
                offsetLambdaSlot = new NegatableOffset(offset, rtl);
                composerImpl.E(offsetLambdaSlot);
            }
            u1.j offsetModifier = s0_2.a((ww.l_2) offsetLambdaSlot);
            Boolean enabledKey = enabled;
            Boolean rtlKey = rtl;
            // Keys are onActivate and enabled (by their changed bits), rtl, scope, offset and both
            // pixel sizes. activated is one remembered object, so it is not a key.
            boolean handlerInputsChanged = (dirtyFlags & 0xe) == 4
                    | ((dirtyFlags & 0xe000) == 16384 | composerImpl.d(rtl) | composerImpl.m(scope)
                            | composerImpl.m(offset) | composerImpl.i(maxOffsetPx) | composerImpl.i(iconSizePx));
            Object handlerSlot = composerImpl.h();
            if (handlerInputsChanged || handlerSlot == empty) {
                handlerSlot = new SwipeGestureHandler(enabled, rtl, scope, offset, maxOffsetPx, iconSizePx, activated, onActivate);
                composerImpl.E(handlerSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
            o2.r_2 emptyPointerEvent = r0_2.a;
            SwipeSurfaceKt.SwipeSurface(elevationValue, offsetModifier.f(new q0_2(enabledKey, rtlKey, null, handler, 4)),
                    o1.j.b(1036805446, new IconContentLambda(content), composerImpl), composerImpl, 384);
            composerImpl.T(true);
        } else {
            composerImpl.v();
            actualModifier = modifier;
        }
        f3_2 scopeUpdate = composerImpl.V();
        // The restart object is stored only when a scope is returned, and it carries the modifier
        // actually used.
        if (scopeUpdate != null) {
            scopeUpdate.d = new AnimatedIconRestart(onActivate, painter, contentDescription, actualModifier, enabled,
                    iconSize, swipeFactor, revealedElevation, durationMillis, revealedBackground, iconTint, content, changed);
        }
    }
}
