/*
 * Composable that places pager content inside the screen area left after window insets.
 * layoutPager remembers a boolean state seeded from userScrollEnabled and an animatable starting
 * at 0, runs PagerVisibilityEffect keyed on userScrollEnabled, and emits nothing while the state
 * is false. Otherwise it derives bounds, a maximum width and a pixel offset, caches a
 * PopupPositionProvider built from them, and hands onTap and a PagerPageContent body to v3.i_2.a.
 * Both exits register a restart lambda that carries the same arguments.
 */
package app.layout;

import android.content.res.Configuration;
import android.view.View;

import g1.b2_2;
import g1.c1_2;
import g1.f3_2;
import g1.m4_2;
import g1.q_2$a_2$a;

import i0.j2_2;
import i0.z1_2;

import java.util.WeakHashMap;

import v2.a2_2;
import v2.k0_2;

import v3.r0_2;

public final class PagerLayoutKt {
    public static final void layoutPager(
            boolean userScrollEnabled,
            ww.a_2 onTap,
            u1.j modifier,
            HorizontalAlignment orientation,
            VerticalAlignment snapMode,
            long containerColor,
            float elevation,
            long contentColor,
            float borderWidth,
            o1.i_2 content,
            g1.q_2 composer,
            int changed) {

        g1.u_2 underlying = composer.q(-1355043772);
        // For each parameter whose bits in changed are 0, the composer is asked and a 'changed' or
        // 'same' pattern is set; e.g. userScrollEnabled adds 4 when changed and 2 when unchanged.
        int iEnd = (changed & 6) == 0 ? (underlying.d(userScrollEnabled) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            iEnd |= underlying.m(onTap) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            iEnd |= underlying.K(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            iEnd |= underlying.j(orientation.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            iEnd |= underlying.j(snapMode.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            iEnd |= underlying.k(containerColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            iEnd |= underlying.i(elevation) ? 1048576 : 524288;
        }
        // The constant 0x36000000 gives the last two parameters, borderWidth and content, fixed
        // states because they are never compared.
        int iEnd5 = ((0xc00000 & changed) == 0
                ? iEnd | (underlying.k(contentColor) ? 8388608 : 4194304)
                : iEnd) | 0x36000000;
        f3_2 scopeUpdate;
        if (underlying.C(iEnd5 & 1, (iEnd5 & 0x12492493) != 306783378)) {
            underlying.v0();
            // A restart call keeps its earlier value when b0() is false; otherwise borderWidth is
            // replaced by 8.
            if ((changed & 1) != 0 && !underlying.b0()) {
                underlying.v();
            } else {
                borderWidth = 8;
            }
            underlying.U();
            Object objRememberedValue = underlying.h();
            q_2$a_2$a empty = g1.q_2.a_2.a;
            if (objRememberedValue == empty) {
                // Created once, so later userScrollEnabled values do not reset this state here.
                objRememberedValue = m4_2.g(userScrollEnabled);
                underlying.E(objRememberedValue);
            }
            b2_2 mutableState = (b2_2) objRememberedValue;
            Object animatableValue = underlying.h();
            if (animatableValue == empty) {
                animatableValue = x.e_2.a(0.0F);
                underlying.E(animatableValue);
            }
            x.c_2 animatable = (x.c_2) animatableValue;
            Boolean effectKey = userScrollEnabled;
            // (iEnd5 & 0xe) == 4 means userScrollEnabled was reported changed, so the effect
            // object is rebuilt with the new value.
            boolean effectChanged = (iEnd5 & 0xe) == 4 | underlying.m(animatable);
            Object pagerVisibilityEffect = underlying.h();
            if (effectChanged || pagerVisibilityEffect == empty) {
                pagerVisibilityEffect = new PagerVisibilityEffect(userScrollEnabled, animatable, mutableState, null);
                underlying.E(pagerVisibilityEffect);
            }
            c1_2.c(underlying, effectKey, (ww.p_2) pagerVisibilityEffect);
            // Early exit: registers PagerLayoutWrapper and returns without emitting content while
            // the state is false.
            if (!(Boolean) mutableState.getValue()) {
                scopeUpdate = underlying.V();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new PagerLayoutWrapper(userScrollEnabled, onTap, modifier, orientation, snapMode,
                            containerColor, elevation, contentColor, borderWidth, content, changed);
                }
                return;
            }
            r3.c_2 density = (r3.c_2) underlying.g(a2_2.h_4);
            r3.o_2 layoutDirection = (r3.o_2) underlying.g(a2_2.n_3);
            Configuration configuration = (Configuration) underlying.g(k0_2.a_5);
            int screenWidth = density.h1(configuration.screenWidthDp);
            int screenHeight = density.h1(configuration.screenHeightDp);
            WeakHashMap<View, j2_2> viewInsets = j2_2.w;
            z1_2 insets = j2_2.a_2.c(underlying).l;
            // c serves as the start edge and a is subtracted from the width, while d and b give
            // the vertical offsets of the bounds.
            int iC = insets.c(density, layoutDirection);
            int iD = insets.d(density);
            int iA = insets.a(density, layoutDirection);
            int iB = insets.b(density);
            int iC2 = screenWidth - iA;
            // Example: a 1080×2400 px screen with insets c=0, d=80, a=0, b=120 yields bounds (0,
            // 80, 1080, 2280).
            r3.l_2 bounds = new r3.l_2(iC, iD, iC2, screenHeight - iB);
            // Bounds width less twice borderWidth in pixels, converted back by C0;
            // PagerPageContent uses it as maxWidth.
            float maxWidth = density.C0(iC2 - iC - density.h1(borderWidth) * 2);
            // containerColor is read as two packed floats: each 32-bit half is rounded to pixels
            // and the results are repacked, high half into the upper 32 bits.
            int iRoundToPx = density.h1(Float.intBitsToFloat((int) (containerColor >> 32)));
            long jRoundToPx = 0xffffffffL & density.h1(Float.intBitsToFloat((int) (containerColor & 0xffffffffL)))
                    | (long) iRoundToPx << 32;
            // The rounded pair, not the raw containerColor, is the key, so values that round to
            // the same pixels keep the provider; orientation and snapMode flag bits also force a
            // rebuild.
            boolean positionChanged = underlying.k(jRoundToPx) | underlying.K(density)
                    | (iEnd5 & 0x1c00) == 2048 | (0xe000 & iEnd5) == 16384 | underlying.K(bounds)
                    | (0xe000000 & iEnd5) == 67108864;
            Object positionProvider = underlying.h();
            if (positionChanged || positionProvider == empty) {
                positionProvider = new PopupPositionProvider(orientation, snapMode, jRoundToPx, density, bounds,
                        borderWidth, layoutDirection);
                underlying.E(positionProvider);
            }
            // onTap's flag bits (iEnd5 & 0x70) are forwarded with the constant 0xd80;
            // PagerPageContent gets elevation, userScrollEnabled and contentColor in its
            // cornerRadius, visible and containerColor fields.
            v3.i_2.a(
                    (PopupPositionProvider) positionProvider,
                    onTap,
                    new r0_2(6),
                    o1.j.b(-1940972446, new PagerPageContent(orientation, snapMode, layoutDirection, animatable,
                            userScrollEnabled, elevation, modifier, maxWidth, contentColor, content), underlying),
                    underlying,
                    iEnd5 & 0x70 | 0xd80,
                    0
            );
        } else {
            underlying.v();
        }

        // Reached after a normal or skipped run; the early exit above registers PagerLayoutWrapper
        // instead.
        scopeUpdate = underlying.V();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.d = new PagerLayoutWrapperAlt(userScrollEnabled, onTap, modifier, orientation, snapMode,
                containerColor, elevation, contentColor, borderWidth, content, changed);
    }
}
