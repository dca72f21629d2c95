/*
 * Composable setup for a pager with an overlay. pagerOverlay remembers a page-count provider, a
 * pager state, a coroutine scope holder and a PaddingShape, builds a TabRowMeasurePolicy from them
 * and emits a layout under modifier. Each cached object is read with h() and stored with E(), and
 * is recreated only when its slot holds the empty marker or one of its keys changed.
 * PagerOverlayRestart is registered at the end so the runtime can re-invoke the function with the
 * same arguments.
 */
package app.layout;

import g1.f3_2;
import g1.q_2$a_2$a;
import g1.y3_2;
import g1.z0_2;

import m0.c1_2;
import m0.e1_2;

import nx.e0_2;

import s2.s1_2;

import v2.a2_2;

import x.f0_2;
import x.i2_2;

public final class PagerDefaults {

    /**
     * Animation spec shared by callers, built by x.n_2.c from the values 300 and 0 and easing
     * f0_2.a.
     */
    public static final i2_2<Float> pagerAnimationSpec = x.n_2.c(
        300,
        0,
        f0_2.a,
        2
    );

    public static final void pagerOverlay(o1.i_2 content, o1.i_2 overlay, u1.j modifier, float pageSpacing,
            long containerColor, float edgeFraction, float widthFraction, float heightFraction, float offsetFraction,
            float scaleFraction, float elevation, g1.q_2 composer, int changed) {
        g1.u_2 restartComposer = composer.q(-1069486602);
        // pageSpacing and containerColor each add one of two bit patterns depending on whether the
        // composer reports them changed; the constant masks give every other parameter a fixed
        // state.
        int flags = changed | 0x180
                | (restartComposer.i(pageSpacing) ? 2048 : 1024)
                | (restartComposer.k(containerColor) ? 16384 : 8192)
                | 0x36db0000;
        // The body runs unless the flags show nothing changed and the composer permits skipping,
        // in which case the else branch calls v().
        if (restartComposer.C(flags & 1, (0x12492493 & flags) != 306783378)) {
            restartComposer.v0();
            // A restart call (bit 1 set) keeps its earlier values when b0() is false; otherwise
            // the seven defaults below replace whatever the caller passed for those parameters.
            if ((changed & 1) != 0 && !restartComposer.b0()) {
                restartComposer.v();
            } else {
                elevation = 1;
                modifier = u1.j.a_2.l;
                edgeFraction = 0.05F;
                offsetFraction = 0.4F;
                scaleFraction = 0.25F;
                widthFraction = 0.85F;
                heightFraction = 0.6F;
            }
            restartComposer.U();

            Object pageCountValue = restartComposer.h();
            q_2$a_2$a empty = g1.q_2.a_2.a;
            if (pageCountValue == empty) {
                pageCountValue = new ConstantProvider();
                restartComposer.E(pageCountValue);
            }
            ww.a_2 pageCountProvider = (ww.a_2) pageCountValue;
            float ignoredPageOffset = e1_2.a;
            Object[] inputs = new Object[0];
            r1.t_2 pagerStateSaver = m0.c_2.J;
            // Keys are the constants 0 and 0.0F, so the state factory is rebuilt only on an empty
            // slot or when the composer reports those constants changed.
            boolean initChanged = restartComposer.j(0) | restartComposer.i(0.0F);
            Object stateFactory = restartComposer.h();
            if (initChanged || stateFactory == empty) {
                stateFactory = new c1_2(pageCountProvider);
                restartComposer.E(stateFactory);
            }
            m0.c_2 pagerState = (m0.c_2) r1.c_2.e(inputs, pagerStateSaver, (ww.a_2) stateFactory, restartComposer, 0);
            // Written on every composition, so the state always holds the current provider.
            pagerState.I.setValue(pageCountProvider);

            Object scopeValue = restartComposer.h();
            if (scopeValue == empty) {
                z0_2 ignoredContext = g1.c1_2.a;
                mw.g_2 context = restartComposer.z();
                y3_2 scopeHolder = new y3_2(context);
                restartComposer.E(scopeHolder);
                scopeValue = scopeHolder;
            }
            e0_2 coroutineScope = (e0_2) scopeValue;

            r3.c_2 density = (r3.c_2) restartComposer.g(a2_2.h_4);
            Object shapeValue = restartComposer.h();
            if (shapeValue == empty) {
                shapeValue = new PaddingShape();
                restartComposer.E(shapeValue);
            }
            PaddingShape paddingShape = (PaddingShape) shapeValue;

            // Only pager state, density, scope, containerColor and pageSpacing are keys;
            // pageSpacing counts solely through its flag bits, while containerColor counts through
            // its bits or a fresh comparison when the bits leave it uncertain.
            boolean policyChanged = restartComposer.K(pagerState) | restartComposer.K(density)
                    | restartComposer.m(coroutineScope)
                    | ((flags & 0xe000 ^ 0x6000) > 16384 && restartComposer.k(containerColor) || (flags & 0x6000) == 16384)
                    | (flags & 0x1c00) == 2048;
            Object measurePolicy = restartComposer.h();
            if (policyChanged || measurePolicy == empty) {
                measurePolicy = new TabRowMeasurePolicy(pagerState, edgeFraction, widthFraction, density, (composable.ComposableLambdaInstance) content, (composable.ComposableLambdaInstance) overlay,
                        paddingShape, pageSpacing, scaleFraction, heightFraction, offsetFraction, (nx.CoroutineScope) coroutineScope,
                        containerColor, elevation);
                restartComposer.E(measurePolicy);
            }
            s1_2.b(modifier, (ww.p_2) measurePolicy, restartComposer, 6, 0);
        } else {
            restartComposer.v();
        }
        // Registered whether the body ran or was skipped; it captures modifier, elevation and the
        // fractions after the defaults step, plus the original changed flags.
        f3_2 scopeUpdate = restartComposer.V();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PagerOverlayRestart(content, overlay, modifier, pageSpacing, containerColor,
                    edgeFraction, widthFraction, heightFraction, offsetFraction, scaleFraction, elevation, changed);
        }
    }
}
