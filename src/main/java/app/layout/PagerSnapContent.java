/*
 * Composable page host: it builds a snapping fling behavior for the pager state and passes it,
 * with a padding modifier and pages drawn by ProgressIndicatorContent, to m0.b0_2.a. The fling
 * behavior joins snap layout info with a decay animation from s1_2.a and a spec from x.n_2.b; that
 * layout info is built from the state, a snap distance using layoutDirection and threshold, and a
 * new q0_2 holder. It is cached in the composer and rebuilt when any of its keys change.
 */
package app.layout;

import e0.h4_2;

import i0.r1_2;

import m0.q0_2;

import nx.e0_2;

import v2.a2_2;

import w.s1_2;

import x.f3_2;
import x.i1_2;

public final class PagerSnapContent implements ww.p_2 {

    public final m0.c_2 pagerState;
    public final float snapPositionalThreshold;
    public final float contentPadding;
    /**
     * Forwarded only to m0.b0_2.a; ProgressIndicatorContent does not receive it.
     */
    public final boolean userScrollEnabled;
    public final float flingThreshold;
    public final float dampingFactor;
    public final float stiffness;
    public final float overscrollEffect;
    public final o1.i_2 content;
    public final e0_2 coroutineScope;
    public final float borderWidth;
    public final long containerColor;
    public final float elevation;
    public final o1.i_2 overlay;

    public PagerSnapContent(
        m0.c_2 pagerState,
        float snapPositionalThreshold,
        float contentPadding,
        boolean userScrollEnabled,
        float flingThreshold,
        float dampingFactor,
        float stiffness,
        float overscrollEffect,
        o1.i_2 content,
        e0_2 coroutineScope,
        float borderWidth,
        long containerColor,
        float elevation,
        o1.i_2 overlay
    ) {
        this.pagerState = pagerState;
        this.snapPositionalThreshold = snapPositionalThreshold;
        this.contentPadding = contentPadding;
        this.userScrollEnabled = userScrollEnabled;
        this.flingThreshold = flingThreshold;
        this.dampingFactor = dampingFactor;
        this.stiffness = stiffness;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.coroutineScope = coroutineScope;
        this.borderWidth = borderWidth;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.overlay = overlay;
    }

    @Override
    public final Object m(Object $this$composed, Object $changed) {
        g1.q_2 composer = (g1.q_2) $this$composed;
        int changed = (Integer) $changed;
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            q0_2 snapPositionHolder = new q0_2();
            x.z_2 decayAnimation = s1_2.a(composer);
            Object ignoredSpec = f3_2.a;
            i1_2 springStiffness = x.n_2.b(0.0F, 400.0F, (float) 1, 1);
            float threshold;
            // 0xe & 0x10 is 0, so this test is false and threshold is always
            // snapPositionalThreshold.
            if ((0xe & 0x10) != 0) {
                threshold = 0.5F;
            } else {
                threshold = snapPositionalThreshold;
            }
            // NaN fails both comparisons too; e.g. 1.5 or NaN reaches h0.b_2.a with the message
            // below.
            if (!(0.0F <= threshold) || !(threshold <= 1.0F)) {
                h0.b_2.a("snapPositionalThreshold should be a number between 0 and 1. You've specified " + threshold);
            }
            r3.c_2 density = (r3.c_2) composer.g(a2_2.h_4);
            r3.o_2 layoutDirection = (r3.o_2) composer.g(a2_2.n_3);
            m0.c_2 state = pagerState;
            // With constant 0 flags, (0 ^ 6) = 6 > 4, so K(state) is always consulted and the == 4
            // test is always false; the next check works the same way for snapPositionHolder.
            boolean stateChanged = ((0xe & 0 ^ 6) > 4 && composer.K(state) || (0 & 6) == 4)
                    | composer.K(decayAnimation) | composer.K(springStiffness);
            boolean anyChanged = ((0 & 0x70 ^ 0x30) > 32 && composer.K(snapPositionHolder) || (0 & 0x30) == 32)
                    | stateChanged | composer.K(density) | composer.j(layoutDirection.ordinal());
            Object rememberedValue = composer.h();
            if (anyChanged || rememberedValue == g1.q_2.a_2.a) {
                // Only the final fling behavior is cached; the distance and layout info objects
                // live inside it.
                m0.q_2 snapDistance = new m0.q_2(state, layoutDirection, threshold);
                f0.e_2 snapLayoutInfo = new f0.e_2(state, snapDistance, snapPositionHolder);
                float ignoredOffset = f0.r_2.a;
                f0.m_2 snapFlingBehavior = new f0.m_2(snapLayoutInfo, decayAnimation, springStiffness);
                composer.E(snapFlingBehavior);
                rememberedValue = snapFlingBehavior;
            }
            h4_2 flingBehavior = (h4_2) rememberedValue;
            // contentPadding becomes a padding modifier, which m0.b0_2.a receives as its second
            // argument.
            u1.j paddingModifier = r1_2.f(contentPadding);
            // ProgressIndicatorContent receives the remaining fields and the same state, so the
            // pages share the state used for the fling behavior.
            o1.i_2 pageContent = o1.j.b(
                1532703848,
                new ProgressIndicatorContent(flingThreshold, dampingFactor, stiffness, overscrollEffect, (composable.ComposableLambdaInstance) content, (nx.CoroutineScope) coroutineScope,
                        state, borderWidth, containerColor, elevation, (composable.ComposableLambdaInstance) overlay),
                composer
            );
            m0.b0_2.a(
                state,
                paddingModifier,
                null,
                null,
                0.0F,
                u1.d_2.a_2.j,
                flingBehavior,
                this.userScrollEnabled,
                null,
                null,
                null,
                pageContent,
                composer,
                1572864
            );
        } else {
            composer.v();
        }
        return iw.z_2.a;
    }
}
