/*
 * Composable screen layout that places the scaffold call s2_2.a inside a box whose modifier reads
 * the window size. On windows wider than 600, a second box below it draws the snackbar host with a
 * limited width. When defaults are evaluated, the bars, floating action button, colors and insets
 * come from ComposableCache, the theme and the window insets. Every layout node is emitted by the
 * same sequence of composer calls, and a ProgressLambdaFactory is registered at the end so the
 * runtime can restart the call.
 */
package app.dots;

import android.os.Build;
import android.view.View;

import androidx.compose.ui.node.d_2$a;

import app.ui.content.DualLambda;
import app.theme.Dimensions;
import app.theme.DimensionsKt;

import d1.s2_2;

import g1.f3_2;
import g1.x2_2;
import g1.x4_2;

import i0.g2_2;
import i0.j2_2;
import i0.l2_2;
import i0.r1_2;
import i0.z1_2;

import java.util.WeakHashMap;

import u2.g_2$a_2$a;
import u2.g_2$a_2$b;
import u2.g_2$a_2$c;
import u2.g_2$a_2$d;
import u2.g_2$a_2$e;

import v2.a2_2;
import v2.e4_2;

public final class ProgressLayout {
    public static final void drawLoadingLayout(u1.j modifier, ww.p_2 topBar, ww.p_2 bottomBar, ww.p_2 snackbarHost,
            ww.p_2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            g2_2 contentWindowInsets, o1.i_2 content, g1.q_2 composer, int changed, int defaults) {
        // The caller's snackbar host is kept because on wide windows the scaffold receives an
        // empty one.
        ww.p_2 originalSnackbarHost = snackbarHost;
        g1.u_2 restartComposer = composer.q(215066201);
        // The modifier is compared when its slot is empty. The top and bottom bar slots are set to
        // 0x30 and 0x180 without any comparison.
        int dirty = ((changed & 6) == 0 ? (restartComposer.K(modifier) ? 4 : 2) | changed : changed) | 0x1b0;
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.m(snackbarHost) ? 2048 : 1024;
        }
        // Bit 4 of defaults marks the floating action button as defaulted. Its slot becomes
        // 0x6000, and once defaults are evaluated ComposableCache.defaultFloatingActionButton
        // replaces it.
        int fabDefault = defaults & 0x10;
        ww.p_2 resolvedFab;
        if (fabDefault != 0) {
            dirty |= 0x6000;
            resolvedFab = floatingActionButton;
        } else if ((changed & 0x6000) == 0) {
            resolvedFab = floatingActionButton;
            dirty |= restartComposer.m(floatingActionButton) ? 16384 : 8192;
        } else {
            resolvedFab = floatingActionButton;
        }
        // Position, both colors and insets get not-changed values (0x10000, 0x80000, 0x400000,
        // 0x2000000) when their slots are empty, without comparing arguments.
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= 0x2000000;
        }
        if ((0x30000000 & changed) == 0) {
            // The content wrapper is compared by m: 536870912 (0x20000000) means changed and
            // 268435456 (0x10000000) means same.
            dirty |= restartComposer.m(content) ? 536870912 : 268435456;
        }
        g2_2 resolvedInsets;
        ww.p_2 resolvedTopBar;
        ww.p_2 resolvedBottomBar;
        // 0x12492493 masks bit 0 and the low bit of all ten slots. 306783378 (0x12492492) means
        // bit 0 is clear and every slot reads same, which lets C skip.
        if (restartComposer.C(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            restartComposer.v0();
            int dirtyResolved;
            // A restart with bit 0 set and b0() false keeps the passed arguments. Otherwise the
            // bars, colors, insets and position are replaced regardless of input, and the floating
            // action button is replaced only when its defaults bit is set.
            if ((changed & 1) != 0 && !restartComposer.b0()) {
                restartComposer.v();
                // 0xf000ffff clears the slots from position through insets (bits 16 to 27); the
                // scaffold flags below use none of them.
                dirtyResolved = dirty & 0xf000ffff;
                resolvedTopBar = topBar;
                resolvedBottomBar = bottomBar;
                resolvedInsets = contentWindowInsets;
            } else {
                resolvedFab = fabDefault != 0 ? ComposableCache.defaultFloatingActionButton : resolvedFab;
                containerColor = ((d1.q_2) restartComposer.g(d1.t_2.a)).n;
                // The content color is derived from the container color through d1.t_2.b.
                contentColor = d1.t_2.b(containerColor, restartComposer);
                WeakHashMap<View, j2_2> insetsHolders = j2_2.w;
                i0.b_2 baseInsets = j2_2.a_2.c(restartComposer).g;
                i0.b_2 extraInsets = j2_2.a_2.c(restartComposer).b;
                // The insets combine the g and b inset sets of the current window insets holder.
                resolvedInsets = new z1_2(baseInsets, extraInsets);
                dirtyResolved = dirty & 0xf000ffff;
                o1.i_2 defaultTopBar = ComposableCache.defaultTopBar;
                resolvedBottomBar = ComposableCache.defaultBottomBar;
                floatingActionButtonPosition = 2;
                resolvedTopBar = defaultTopBar;
            }
            restartComposer.U();
            e4_2 windowInfo = (e4_2) restartComposer.g(a2_2.t_3);
            r3.c_2 density = (r3.c_2) restartComposer.g(a2_2.h_4);
            // windowInfo.a() packs width in its high 32 bits and height in its low 32 bits;
            // density.C0 converts each one.
            float widthDp = density.C0((int) (windowInfo.a() >> 32));
            float heightDp = density.C0((int) (windowInfo.a() & 0xffffffffL));
            float maxContentWidth = 600;
            // Example: a width of 700 gives wide = 1; exactly 600 gives 0 because the comparison
            // must be strictly positive.
            int wide = r3.g_2.b(widthDp, maxContentWidth) > 0 ? 1 : 0;
            boolean windowChanged = restartComposer.K(windowInfo);
            Object layoutBlock = restartComposer.h();
            // DualLambda is rebuilt only when windowInfo differs from the stored one or the slot
            // is empty, and s2.c0_2.a attaches it to the modifier.
            if (windowChanged || layoutBlock == g1.q_2.a_2.a) {
                layoutBlock = new DualLambda(1, windowInfo);
                restartComposer.E(layoutBlock);
            }
            u1.j layoutModifier = s2.c0_2.a(modifier, (ww.q_2) layoutBlock);
            u1.f_2 topStart = u1.d_2.a_2.a;
            s2.k0_2 measurePolicy = i0.i_2.d(topStart, false);
            int keyHash = Long.hashCode(restartComposer.T);
            x2_2 localMap = restartComposer.O();
            u1.j materializedModifier = u1.i_2.c(restartComposer, layoutModifier);
            u2.g_2.k.getClass();
            d_2$a nodeFactory = u2.g_2.a_2.b_5;
            // s() starts the node. When S is true, u() creates a node with nodeFactory; otherwise
            // B() reuses the existing one. The five p0_2 calls then write policy, locals, key
            // hash, init and modifier in that order.
            restartComposer.s();
            if (restartComposer.S) {
                restartComposer.u(nodeFactory);
            } else {
                restartComposer.B();
            }
            g_2$a_2$c measurePolicyUpdate = u2.g_2.a_2.e_4;
            b2.p0_2.c(restartComposer, measurePolicy, measurePolicyUpdate);
            g_2$a_2$e localMapUpdate = u2.g_2.a_2.d_4;
            b2.p0_2.c(restartComposer, localMap, localMapUpdate);
            Integer boxedKeyHash = keyHash;
            g_2$a_2$b keyHashUpdate = u2.g_2.a_2.f;
            b2.p0_2.a(restartComposer, boxedKeyHash, keyHashUpdate);
            g_2$a_2$a initUpdate = u2.g_2.a_2.g;
            b2.p0_2.b(restartComposer, initUpdate);
            g_2$a_2$d modifierUpdate = u2.g_2.a_2.c_4;
            b2.p0_2.c(restartComposer, materializedModifier, modifierUpdate);
            i0.x_2 fillMaxSize = r1_2.c;
            // On wide windows the snackbar host is drawn in its own width-limited box below.
            ww.p_2 shownSnackbarHost = wide != 0 ? ComposableCache.emptySnackbarHost : originalSnackbarHost;
            g2_2 scaffoldInsets;
            // Below API level 30 the scaffold gets zero insets, but the wide-window box below is
            // still padded with the resolved insets.
            if (Build.VERSION.SDK_INT >= 30) {
                scaffoldInsets = resolvedInsets;
            } else {
                float zero = 0;
                scaffoldInsets = new i0.a0_2(zero, zero, zero, zero);
            }
            // The flags carry the top bar, bottom bar, floating action button and content slots,
            // plus 6 for the first argument; the snackbar slot is left out.
            s2_2.a(fillMaxSize, resolvedTopBar, resolvedBottomBar, shownSnackbarHost, resolvedFab,
                    floatingActionButtonPosition, containerColor, contentColor, scaffoldInsets, content,
                    restartComposer,
                    dirtyResolved & 0x70 | 6 | dirtyResolved & 0x380 | 0xe000 & dirtyResolved
                            | 0x70000000 & dirtyResolved);
            if (wide != 0) {
                // Each branch opens a group with its own key and closes it with T(false), so the
                // wide and narrow layouts stay separate groups.
                restartComposer.L(1172085703);
                int tall;
                // Example: a height of 480 is not tall, and 481 is.
                if (r3.g_2.b(heightDp, 480) > 0) {
                    tall = 1;
                } else {
                    tall = 0;
                }
                u1.j paddedModifier = l2_2.b(fillMaxSize, resolvedInsets);
                // Tall windows align the outer box with g and shorten the width limit. Other wide
                // windows use h alignment and keep the limit of 600.
                s2.k0_2 outerPolicy = i0.i_2.d(tall != 0 ? u1.d_2.a_2.g : u1.d_2.a_2.h, false);
                int outerKeyHash = Long.hashCode(restartComposer.T);
                x2_2 outerLocalMap = restartComposer.O();
                u1.j outerModifier = u1.i_2.c(restartComposer, paddedModifier);
                restartComposer.s();
                if (restartComposer.S) {
                    restartComposer.u(nodeFactory);
                } else {
                    restartComposer.B();
                }
                b2.p0_2.c(restartComposer, outerPolicy, measurePolicyUpdate);
                b2.p0_2.c(restartComposer, outerLocalMap, localMapUpdate);
                b2.p0_2.a(restartComposer, outerKeyHash, keyHashUpdate);
                b2.p0_2.b(restartComposer, initUpdate);
                b2.p0_2.c(restartComposer, outerModifier, modifierUpdate);
                if (tall != 0) {
                    restartComposer.L(-18124427);
                    x4_2 dimensionsLocal = DimensionsKt.LocalDimensions;
                    float panelWidth = ((Dimensions) restartComposer.g(dimensionsLocal)).panelWidth;
                    // Example: width 1000, horizontalPadding 16 and panelWidth 300 give 1000 - (48
                    // + 300) = 652.
                    maxContentWidth = widthDp
                            - (((Dimensions) restartComposer.g(dimensionsLocal)).horizontalPadding * 3 + panelWidth);
                    restartComposer.T(false);
                } else {
                    restartComposer.L(-18012300);
                    restartComposer.T(false);
                }
                // The inner box gets Float.NaN for the first bound and maxContentWidth for the
                // second.
                u1.j sizedModifier = r1_2.k(u1.j.a_2.l, Float.NaN, maxContentWidth);
                s2.k0_2 innerPolicy = i0.i_2.d(topStart, false);
                int innerKeyHash = Long.hashCode(restartComposer.T);
                x2_2 innerLocalMap = restartComposer.O();
                u1.j innerModifier = u1.i_2.c(restartComposer, sizedModifier);
                restartComposer.s();
                if (restartComposer.S) {
                    restartComposer.u(nodeFactory);
                } else {
                    restartComposer.B();
                }
                b2.p0_2.c(restartComposer, innerPolicy, measurePolicyUpdate);
                b2.p0_2.c(restartComposer, innerLocalMap, localMapUpdate);
                b2.p0_2.a(restartComposer, innerKeyHash, keyHashUpdate);
                b2.p0_2.b(restartComposer, initUpdate);
                b2.p0_2.c(restartComposer, innerModifier, modifierUpdate);
                // The snackbar slot's bits are shifted from 0x1c00 down to 0xe for the host's own
                // flags.
                snackbarHost.m(restartComposer, dirtyResolved >> 9 & 0xe);
                // These calls close, in order, the inner box, the outer box and the wide-window
                // group.
                restartComposer.T(true);
                restartComposer.T(true);
                restartComposer.T(false);
            } else {
                restartComposer.L(1172758403);
                restartComposer.T(false);
            }
            // Closes the outermost box opened around the scaffold.
            restartComposer.T(true);
        } else {
            // When skipped, the restart scope gets the caller's bars and insets rather than the
            // defaults.
            restartComposer.v();
            resolvedTopBar = topBar;
            resolvedBottomBar = bottomBar;
            resolvedInsets = contentWindowInsets;
        }
        f3_2 scope = restartComposer.V();
        if (scope != null) {
            // The factory receives the floating action button, position and colors as resolved,
            // along with the original changed and defaults flags.
            scope.d = new ProgressLambdaFactory(modifier, resolvedTopBar, resolvedBottomBar, snackbarHost, resolvedFab,
                    floatingActionButtonPosition, containerColor, contentColor, resolvedInsets, content, changed,
                    defaults);
        }
    }
}
