/*
 * Builds a circular progress indicator. VisibilityIndicator works out flag bits for its arguments,
 * takes three colours from d1.q_2 when its defaults branch runs, and derives a scale value that
 * targets 1 when visible and 0 when not. It then lays out a node around a brush wrapped with that
 * value and calls DrawSweepIndicator only while the scale is above 0. DrawSweepIndicator derives a
 * rotation and a sweep angle, optionally turns the XML resource iconRes into shape, and hands a
 * CanvasDrawer to am.h_2.a. Each method stores a wrapper of its arguments in field d of the f3_2
 * that V() returns, when it isn't null.
 */
package app.compose;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;

import androidx.compose.ui.node.d_2;

import b2.p1_2;

import d1.c4_2;
import d1.t_2;

import g1.f3_2;
import g1.q_2;
import g1.u_2;
import g1.w4_2;
import g1.x2_2;
import g1.x4_2;

import h2.r0_2;
import h2.z0_2;

import i0.r1_2;
import i0.x_2;

import iw.z_2;

import v2.k0_2;

import x.e0_2;
import x.f0_2;
import x.n0_2;
import x.p0_2;
import x.u0_2;

public final class ProgressIndicatorKt {
    /**
     * Builds a CanvasDrawer from its arguments and passes it to am.h_2.a; progress is a fraction
     * where 1 maps to a full 360 sweep.
     */
    public static final void DrawSweepIndicator(int iconRes, boolean roundCap, float progress, boolean indeterminate,
            long progressColor, long trackColor, long iconColor, float sizeFactor, float strokeFactor,
            float iconFactor, float alphaFactor, q_2 composer, int changedFlags) {
        u_2 fieldUpdater = composer.q(-1626934932);
        int flags;
        // Each parameter owns a three-bit slot: iconRes bits 1–3, roundCap 4–6, progress 7–9, and
        // so on up to iconColor 19–21. A slot the caller left at 0 gets its low value (2 shifted
        // into place) when the check on that argument returns false, and its high value (4
        // shifted) when it returns true. A slot the caller already set is kept.
        if ((changedFlags & 6) == 0) {
            flags = (fieldUpdater.j(iconRes) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= fieldUpdater.d(roundCap) ? 0x20 : 0x10;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= fieldUpdater.i(progress) ? 0x100 : 0x80;
        }
        if ((changedFlags & 0xc00) == 0) {
            flags |= fieldUpdater.d(indeterminate) ? 0x800 : 0x400;
        }
        if ((changedFlags & 0x6000) == 0) {
            flags |= fieldUpdater.k(progressColor) ? 0x4000 : 0x2000;
        }
        if ((0x30000 & changedFlags) == 0) {
            flags |= fieldUpdater.k(trackColor) ? 0x20000 : 0x10000;
        }
        if ((changedFlags & 0x180000) == 0) {
            flags |= fieldUpdater.k(iconColor) ? 0x100000 : 0x80000;
        }
        // 0x36c00000 sets the low two bits of the sizeFactor, strokeFactor and iconFactor slots
        // (bits 22–23, 25–26, 28–29), which have no check of their own.
        int dirty = flags | 0x36c00000;
        // The mask picks bit 0 plus the low bit of every slot up to iconFactor. It equals
        // 0x12492492 (306783378) only when bit 0 is clear and every check above returned false, as
        // with changedFlags 0. Any true check makes the second argument true; for example,
        // progress giving 0x100 instead of 0x80 clears bit 7. When C returns false, only v() runs.
        if (fieldUpdater.C(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // The sizing factors always take their default values here
            strokeFactor = (float) 1.5;
            sizeFactor = 1;
            // The rotation spans 0 to 360 with a spec built from 2500 and the easing f0_2.d. The
            // sweep spec below uses the same easing with 150.
            p0_2 transition = u0_2.b(0, fieldUpdater);
            e0_2 easing = f0_2.d;
            n0_2 rotationSpec = x.n_2.a(x.n_2.c(2500, 0, easing, 2), 4);
            alphaFactor = 1;
            iconFactor = 1;
            p0_2.a_2 rotation = u0_2.a(transition, 0.0F, 360.0F, rotationSpec, fieldUpdater, 29112, 0);
            // The sweep has a floor of 6. Indeterminate mode always uses 6, and determinate mode
            // uses 360 × progress unless that is under 6. For example, progress 0.01 gives 3.6, so
            // 6 is kept, while progress 0.5 gives 180.
            float sweepAngle = 6.0F;
            if (!indeterminate) {
                float progressAngle = 360.0F * progress;
                if (!(progressAngle < 6.0F)) {
                    sweepAngle = progressAngle;
                }
            }
            w4_2 sweep = x.h_2.b(sweepAngle, x.n_2.c(150, 0, easing, 2), "SweepAngle", fieldUpdater, 3072);
            q_2.a_2.a companion = q_2.a_2.a;
            r0_2 shape;
            // With iconRes 0, shape stays null. Both branches open with L and a distinct key and
            // close with T(false).
            if (iconRes != 0) {
                fieldUpdater.L(688507340);
                // Moves iconRes's slot from bits 1–3 to bits 4–6 and ORs in 6. Slot value 4 gives
                // 0x26: (0x20 ^ 0x30) is 16, not above 32, but (0x26 & 0x30) is 32, so the first
                // term is true without calling j. Slot value 2 gives 0x16, which yields 32 and
                // 0x10, so that term is false.
                int iconFlags = dirty << 3 & 0x70 | 6;
                Context context = (Context) fieldUpdater.g(k0_2.b_5);
                Resources resources = (Resources) fieldUpdater.g(k0_2.c_4);
                Resources.Theme theme = context.getTheme();
                Configuration configuration = resources.getConfiguration();
                // The plain | makes each K call run even when an earlier term is already true.
                boolean changed = ((iconFlags & 0x70 ^ 0x30) > 32 && fieldUpdater.j(iconRes) || (iconFlags & 0x30) == 32)
                        | fieldUpdater.K(resources)
                        | fieldUpdater.K(theme)
                        | fieldUpdater.K(configuration);
                // The value is rebuilt when any input changed or when h() returns the q_2.a_2.a
                // sentinel. Otherwise the stored object is reused, and it must be an h2.d_2 for
                // the cast below.
                Object rememberedValue = fieldUpdater.h();
                if (changed || rememberedValue == companion) {
                    // getValue with resolveRefs true fills typedValue so that its
                    // changingConfigurations can go to a3.f_2.a with theme, resources and the
                    // parser. Only field a of that result is kept and stored through E.
                    TypedValue typedValue = new TypedValue();
                    resources.getValue(iconRes, typedValue, true);
                    XmlResourceParser xml = resources.getXml(iconRes);
                    i2.c_2.a(xml);
                    z_2 unit = z_2.a;
                    rememberedValue = a3.f_2.a(theme, resources, xml, typedValue.changingConfigurations).a;
                    fieldUpdater.E(rememberedValue);
                }
                shape = z0_2.e((h2.d_2) rememberedValue, fieldUpdater);
                fieldUpdater.T(false);
            } else {
                fieldUpdater.L(688585026);
                fieldUpdater.T(false);
                shape = null;
            }
            x_2 modifierObject = r1_2.c;
            // progress and indeterminate have no term of their own here; they reach CanvasDrawer
            // only through sweep. The colour and roundCap terms test for the high slot value, e.g.
            // (dirty & 0xe000) == 0x4000 for progressColor.
            boolean changed = (dirty & 0x1c00000) == 8388608
                    | (dirty & 0x70000000) == 536870912
                    | (dirty & 0xe000000) == 67108864
                    | (dirty & 0x380000) == 1048576
                    | (dirty & 0x70000) == 131072
                    | fieldUpdater.m(shape)
                    | (dirty & 0xe000) == 16384
                    | (dirty & 0x70) == 32
                    | fieldUpdater.K(rotation)
                    | fieldUpdater.K(sweep);
            Object rememberedValue = fieldUpdater.h();
            if (changed || rememberedValue == companion) {
                // The four factors given here are always the defaults assigned at the top of this
                // branch, never the caller's.
                rememberedValue = new CanvasDrawer(
                        iconFactor,
                        sizeFactor,
                        strokeFactor,
                        alphaFactor,
                        iconColor,
                        trackColor,
                        shape,
                        roundCap,
                        rotation,
                        progressColor,
                        sweep
                );
                fieldUpdater.E(rememberedValue);
            }
            // The stored drawer is cast to ww.l_2 and passed with modifier r1_2.c.
            am.h_2.a(modifierObject, (ww.l_2) rememberedValue, fieldUpdater, 6);
        } else {
            fieldUpdater.v();
        }
        // RippleBackgroundLayer gets the original changedFlags, not dirty. If the body ran, its
        // four factors are 1, 1.5, 1 and 1; if only v() ran, they are the caller's values.
        f3_2 endRestartGroup = fieldUpdater.V();
        if (endRestartGroup != null) {
            RippleBackgroundLayer rememberedValue2 = new RippleBackgroundLayer(
                    iconRes,
                    roundCap,
                    progress,
                    indeterminate,
                    progressColor,
                    trackColor,
                    iconColor,
                    sizeFactor,
                    strokeFactor,
                    iconFactor,
                    alphaFactor,
                    changedFlags
            );
            endRestartGroup.d = rememberedValue2;
        }
    }

    /**
     * The three long parameters are colours, which are replaced by d1.q_2 values when the defaults
     * branch runs.
     */
    public static final void VisibilityIndicator(int iconRes, float progress, boolean roundCap, boolean visible, u1.j brush,
                                                long brushColor, long transitionValue, long kotlinVersion,
                                                q_2 composer, int changedFlags) {
        u_2 fieldUpdater = composer.q(799537700);
        // Unlike DrawSweepIndicator, every check is ORed in whatever changedFlags holds. The slots
        // are iconRes 1–3, progress 4–6, roundCap 7–9, visible 10–12 and brush 13–15. 0x490000
        // sets the low bit of the three long slots (bits 16, 19, 22).
        int dirty = changedFlags
                | (fieldUpdater.j(iconRes) ? 4 : 2)
                | (fieldUpdater.i(progress) ? 0x20 : 0x10)
                | (fieldUpdater.d(roundCap) ? 0x100 : 0x80)
                | (fieldUpdater.d(visible) ? 0x800 : 0x400)
                | (fieldUpdater.K(brush) ? 0x4000 : 0x2000)
                | 0x490000;
        // 0x492493 picks bit 0 and the low bit of each slot up to kotlinVersion. It equals
        // 0x492492 (4793490) only when bit 0 is clear and all five checks returned false.
        if (fieldUpdater.C(dirty & 1, (0x492493 & dirty) != 4793490)) {
            fieldUpdater.v0();
            int defaultsDirty;
            // The caller's long values are kept only when changedFlags bit 0 is set and b0() is
            // false; otherwise they come from fields b, a and n of the d1.q_2 read through t_2.a.
            // Either way, 0xfe00ffff clears bits 16–24, so the 0x490000 part drops to 0.
            if ((changedFlags & 1) != 0 && !fieldUpdater.b0()) {
                fieldUpdater.v();
                defaultsDirty = dirty & 0xfe00ffff;
            } else {
                x4_2 localColors = t_2.a;
                brushColor = ((d1.q_2) fieldUpdater.g(localColors)).b;
                transitionValue = ((d1.q_2) fieldUpdater.g(localColors)).a;
                kotlinVersion = ((d1.q_2) fieldUpdater.g(localColors)).n;
                defaultsDirty = dirty & 0xfe00ffff;
            }
            fieldUpdater.U();
            // The scale targets 1 when visible and 0 when not, with a spec built from 300 for
            // showing and 150 for hiding.
            w4_2 keyValue = x.h_2.b(
                    visible ? 1.0f : 0.0f,
                    x.n_2.c(visible ? 300 : 150, 0, null, 6),
                    "VisibilityScale",
                    fieldUpdater,
                    0xC00
            );
            // A negative progress switches the indicator to indeterminate mode
            boolean indeterminate = progress < 0.0f;
            // The c4_2 around keyValue is rebuilt only when K(keyValue) is true or h() returns the
            // sentinel. p1_2.a then combines it with brush.
            boolean changed = fieldUpdater.K(keyValue);
            Object rememberedValue = fieldUpdater.h();
            if (changed || rememberedValue == q_2.a_2.a) {
                rememberedValue = new c4_2(3, keyValue);
                fieldUpdater.E(rememberedValue);
            }
            u1.j drawnBrush = p1_2.a(brush, (ww.l_2) rememberedValue);

            // These values are worked out first and then passed after s() in a fixed order:
            // measurePolicy, density, hash, a b2.p0_2.b call, then the modifier, each with its own
            // u2.g_2.a_2 member. S chooses between u(intrinsicsLambda) and B().
            s2.k0_2 measurePolicy =
                    i0.i_2.d(
                            u1.d_2.a_2.a,
                            false
                    );
            int hash = Long.hashCode(fieldUpdater.T);
            x2_2 density = fieldUpdater.O();
            u1.j modifierObject =
                    u1.i_2.c(
                            fieldUpdater,
                            drawnBrush
                    );
            d_2.a intrinsicsLambda =
                    u2.g_2.a_2.b_5;
            fieldUpdater.s();
            if (fieldUpdater.S) {
                fieldUpdater.u(intrinsicsLambda);
            } else {
                fieldUpdater.B();
            }
            b2.p0_2.c(
                    fieldUpdater,
                    measurePolicy,
                    u2.g_2.a_2.e_4
            );
            b2.p0_2.c(
                    fieldUpdater,
                    density,
                    u2.g_2.a_2.d_4
            );
            b2.p0_2.a(
                    fieldUpdater,
                    hash,
                    u2.g_2.a_2.f
            );
            b2.p0_2.b(
                    fieldUpdater,
                    u2.g_2.a_2.g
            );
            b2.p0_2.c(
                    fieldUpdater,
                    modifierObject,
                    u2.g_2.a_2.c_4
            );
            // At a scale of exactly 0, only the empty L/T(false) pair runs.
            if (((Number) keyValue.getValue()).floatValue() > 0.0f) {
                fieldUpdater.L(-423195164);
                // The factors are passed as 0 because the callee overwrites them. The flag
                // expression reorders the slots: iconRes stays in bits 1–3, roundCap moves from
                // 7–9 to 4–6, and progress moves from 4–6 to 7–9. So roundCap's 0x100 becomes 0x20
                // and progress's 0x20 becomes 0x100; the remaining slots arrive as 0.
                DrawSweepIndicator(iconRes, roundCap, progress, indeterminate, brushColor, transitionValue, kotlinVersion, 0.0f, 0.0f, 0.0f, 0.0f, fieldUpdater, defaultsDirty & 0xe | defaultsDirty >> 3 & 0x70 | defaultsDirty << 3 & 0x380);
                fieldUpdater.T(false);
            } else {
                fieldUpdater.L(-422837672);
                fieldUpdater.T(false);
            }

            fieldUpdater.T(true);
        } else {
            fieldUpdater.v();
        }
        // ContentWrapper keeps the original changedFlags, and its long values are the d1.q_2 ones
        // if the defaults branch ran.
        f3_2 endRestartGroup = fieldUpdater.V();
        if (endRestartGroup != null) {
            ContentWrapper contentWrapper = new ContentWrapper(
                    iconRes,
                    progress,
                    roundCap,
                    visible,
                    brush,
                    brushColor,
                    transitionValue,
                    kotlinVersion,
                    changedFlags
            );
            endRestartGroup.d = contentWrapper;
        }
    }
}
