/*
 * Composable for a draggable thumb whose position follows listState. It fills default sizes and
 * timings, derives an on/off condition and an item count from the list's layout info, and records
 * its own container height through a size callback. Once that height is non-zero it: computes the
 * thumb's travel length and target offset; runs a hide effect tied to scrolling and dragging;
 * routes drag deltas through IndicatorDragHandler into a shared thumbOffset; and passes
 * ProgressBox content with slide transitions to w.d0_2.b. Most state sits in composer slots that
 * are filled when empty.
 */
package app.dots;

import androidx.compose.ui.node.d_2$a;

import e0.i1_2;
import e0.i1_2$a;
import e0.m1_2;

import g1.b2_2;
import g1.c1_2;
import g1.f3_2;
import g1.m2_2;
import g1.m4_2;
import g1.q_2$a_2$a;
import g1.w4_2;
import g1.x2_2;
import g1.y1_2;
import g1.y3_2;
import g1.z0_2;

import i0.f1_2;
import i0.r1_2;

import v2.a2_2;

import w.a1_2;
import w.e1_2;
import w.g1_2;
import w.q1_2;
import w.t1_2;
import w.y0_2;

import x.i2_2;
import x.k2_2;

public final class ProgressIndicatorKt {
    public static final void ProgressIndicator(k0.q0_2 listState, u1.j modifier, f1_2 padding, long thumbColor,
            float thumbWidth, float thumbHeight, float touchWidth, int minItemCount, long hideDelayMillis,
            int animationDurationMillis, g1.q_2 composer, int changed) {
        g1.u_2 composerImpl = composer.q(-456925892);
        // The flags for listState, modifier and padding come from K: 4, 32 and 256 when changed,
        // 2, 16 and 128 when not. The constant 0x36db6400 is ORed in for the remaining parameters.
        int dirty = changed | (composerImpl.K(listState) ? 4 : 2) | (composerImpl.K(modifier) ? 32 : 16)
                | (composerImpl.K(padding) ? 256 : 128) | 0x36db6400;
        if (composerImpl.C(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composerImpl.v0();
            int dirtyDefaults;
            // The passed values are kept only when bit 0 of changed is set and b0 is false.
            // Otherwise the arguments are overridden. The thumb takes scheme color A, width 4,
            // height 48 and touch width 24. minItemCount becomes 10, hideDelayMillis 750 and
            // animationDurationMillis 250.
            if ((changed & 1) != 0 && !composerImpl.b0()) {
                composerImpl.v();
                dirtyDefaults = dirty & ~0x1c00;
            } else {
                thumbColor = ((d1.q_2) composerImpl.g(d1.t_2.a)).A;
                dirtyDefaults = dirty & ~0x1c00;
                thumbHeight = 48;
                touchWidth = 24;
                minItemCount = 10;
                animationDurationMillis = 250;
                thumbWidth = 4;
                hideDelayMillis = 750L;
            }
            composerImpl.U();
            Object scopeSlot = composerImpl.h();
            q_2$a_2$a empty = g1.q_2.a_2.a;
            // A holder built on the composer's coroutine context z is stored once. It is reused as
            // the coroutine scope handed to IndicatorDragHandler.
            if (scopeSlot == empty) {
                z0_2 defaultContext = c1_2.a;
                mw.g_2 coroutineContext = composerImpl.z();
                y3_2 scopeHolder = new y3_2(coroutineContext);
                composerImpl.E(scopeHolder);
                scopeSlot = scopeHolder;
            }
            nx.e0_2 coroutineScope = (nx.e0_2) scopeSlot;
            r3.c_2 density = (r3.c_2) composerImpl.g(a2_2.h_4);
            r3.o_2 layoutDirection = (r3.o_2) composerImpl.g(a2_2.n_3);
            Object layoutInfoSlot = composerImpl.h();
            if (layoutInfoSlot == empty) {
                // Created once. IsNearEndCondition, RemainingFractionProvider, OffsetProvider and
                // IndicatorDragHandler all read layout info through this state rather than
                // directly from listState.
                layoutInfoSlot = m4_2.f(new q0.p0_2(1, listState));
                composerImpl.E(layoutInfoSlot);
            }
            w4_2 layoutInfoState = (w4_2) layoutInfoSlot;
            Object enabledSlot = composerImpl.h();
            if (enabledSlot == empty) {
                enabledSlot = m4_2.f(new IsNearEndCondition(minItemCount, layoutInfoState));
                composerImpl.E(enabledSlot);
            }
            // When the condition is false nothing is emitted. SliderPanelAdapterAlt is stored as
            // the restart lambda and the method returns before any layout node is opened.
            if (!(Boolean) ((w4_2) enabledSlot).getValue()) {
                f3_2 scope = composerImpl.V();
                if (scope != null) {
                    scope.d = new SliderPanelAdapterAlt(listState, modifier, padding, thumbColor, thumbWidth,
                            thumbHeight, touchWidth, minItemCount, hideDelayMillis, animationDurationMillis, changed);
                    return;
                }
                return;
            }
            // Read on each composition that gets this far. It is captured by
            // RemainingFractionProvider and OffsetProvider when their slots are first filled.
            int itemCount = ((k0.w_2) layoutInfoState.getValue()).g();
            Object heightSlot = composerImpl.h();
            if (heightSlot == empty) {
                heightSlot = new m2_2(0.0F);
                composerImpl.E(heightSlot);
            }
            // Starts at 0. The s1.q_2 callback attached below through s2.z0_2.a is given this
            // holder.
            y1_2 containerHeight = (y1_2) heightSlot;
            u1.j heightModifier = modifier.f(r1_2.b);
            Object sizeCallbackSlot = composerImpl.h();
            if (sizeCallbackSlot == empty) {
                sizeCallbackSlot = new s1.q_2(1, containerHeight);
                composerImpl.E(sizeCallbackSlot);
            }
            u1.j measuredModifier = s2.z0_2.a(heightModifier, (ww.l_2) sizeCallbackSlot);
            s2.k0_2 measurePolicy = i0.i_2.d(u1.d_2.a_2.a, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            x2_2 localMap = composerImpl.O();
            u1.j materializedModifier = u1.i_2.c(composerImpl, measuredModifier);
            u2.g_2.k.getClass();
            d_2$a nodeFactory = u2.g_2.a_2.b_5;
            composerImpl.s();
            if (composerImpl.S) {
                composerImpl.u(nodeFactory);
            } else {
                composerImpl.B();
            }
            b2.p0_2.c(composerImpl, measurePolicy, u2.g_2.a_2.e_4);
            b2.p0_2.c(composerImpl, localMap, u2.g_2.a_2.d_4);
            b2.p0_2.a(composerImpl, compositeKeyHash, u2.g_2.a_2.f);
            b2.p0_2.b(composerImpl, u2.g_2.a_2.g);
            b2.p0_2.c(composerImpl, materializedModifier, u2.g_2.a_2.c_4);
            composerImpl.L(2088656638);
            // While the stored height is still 0, the node gets no children, because every offset
            // below is derived from that height.
            if (containerHeight.e() == 0.0F) {
                composerImpl.T(false);
            } else {
                // Thumb height and the top and bottom padding go through density.Q0 first. For
                // example, a container height of 1000 with values 16, 16 and 48 leaves a
                // trackLength of 1000 - 16 - 16 - 48 = 920.
                float thumbHeightPx = density.Q0(thumbHeight);
                float topPaddingPx = density.Q0(padding.b);
                float bottomPaddingPx = density.Q0(padding.d);
                // space the thumb can travel inside the padded container
                float trackLength = containerHeight.e() - topPaddingPx - bottomPaddingPx - thumbHeightPx;
                Object countSlot = composerImpl.h();
                if (countSlot == empty) {
                    // Like the offset state below, this is created only when its slot is empty. It
                    // therefore keeps the itemCount, trackLength and topPaddingPx of the first
                    // composition that reaches this point.
                    countSlot = m4_2.f(new RemainingFractionProvider(itemCount, layoutInfoState));
                    composerImpl.E(countSlot);
                }
                w4_2 countState = (w4_2) countSlot;
                Object offsetSlot = composerImpl.h();
                if (offsetSlot == empty) {
                    offsetSlot = m4_2.f(new OffsetProvider(trackLength, itemCount, topPaddingPx, listState,
                            layoutInfoState, countState));
                    composerImpl.E(offsetSlot);
                }
                w4_2 targetOffsetState = (w4_2) offsetSlot;
                Object visibleSlot = composerImpl.h();
                if (visibleSlot == empty) {
                    visibleSlot = m4_2.g(Boolean.FALSE);
                    composerImpl.E(visibleSlot);
                }
                b2_2 visibleState = (b2_2) visibleSlot;
                Object draggingSlot = composerImpl.h();
                if (draggingSlot == empty) {
                    draggingSlot = m4_2.g(Boolean.FALSE);
                    composerImpl.E(draggingSlot);
                }
                b2_2 draggingState = (b2_2) draggingSlot;
                Boolean scrollInProgress = listState.i.a();
                Boolean dragging = (Boolean) draggingState.getValue();
                dragging.getClass();
                // True when listState's flag was 4, meaning a different listState. In that case
                // the hide effect and the drag handler are both rebuilt.
                boolean stateChanged = (dirtyDefaults & 0xe) == 4;
                Object hideEffect = composerImpl.h();
                if (stateChanged || hideEffect == empty) {
                    hideEffect = new IndicatorHideEffect(listState, hideDelayMillis, draggingState, visibleState, null);
                    composerImpl.E(hideEffect);
                }
                // The scroll-in-progress flag and the drag flag go to c1_2.d along with the
                // effect. The effect holds the list state, the hide delay and both boolean states.
                c1_2.d(scrollInProgress, dragging, (ww.p_2) hideEffect, composerImpl);
                Object thumbOffsetSlot = composerImpl.h();
                if (thumbOffsetSlot == empty) {
                    thumbOffsetSlot = new m2_2(0.0F);
                    composerImpl.E(thumbOffsetSlot);
                }
                y1_2 thumbOffset = (y1_2) thumbOffsetSlot;
                // The drag handler is rebuilt when listState, topPaddingPx, trackLength or the
                // coroutine scope changes, since it captures all of them.
                boolean onDeltaChanged = stateChanged
                        | (composerImpl.i(topPaddingPx) | composerImpl.i(trackLength) | composerImpl.m(coroutineScope));
                Object onDeltaSlot = composerImpl.h();
                if (onDeltaChanged || onDeltaSlot == empty) {
                    onDeltaSlot = new IndicatorDragHandler(topPaddingPx, trackLength, coroutineScope, thumbOffset,
                            countState, layoutInfoState, listState);
                    composerImpl.E(onDeltaSlot);
                }
                ww.l_2 onDelta = (ww.l_2) onDeltaSlot;
                i1_2$a orientation = i1_2.a;
                // m4_2.h keeps the current handler in a state object. The draggable state is
                // created once with that object, not with the handler itself.
                b2_2 onDeltaState = m4_2.h(onDelta, composerImpl);
                Object draggableSlot = composerImpl.h();
                if (draggableSlot == empty) {
                    a1.z_2 deltaCallback = new a1.z_2(1, onDeltaState);
                    e0.i0_2 draggable = new e0.i0_2(deltaCallback);
                    composerImpl.E(draggable);
                    draggableSlot = draggable;
                }
                m1_2 draggableState = (m1_2) draggableSlot;
                // Outside a drag, the thumb follows the list-derived target offset. During a drag
                // this write is skipped, and thumbOffset keeps whatever the drag handler, which
                // also holds it, left there.
                if (!(Boolean) draggingState.getValue()) {
                    thumbOffset.d(((Number) targetOffsetState.getValue()).floatValue());
                }
                boolean visible = (Boolean) visibleState.getValue();
                // Enter and exit both use x.n_2.c with animationDurationMillis. Each slide lambda
                // is rebuilt when the layout direction's ordinal changes.
                i2_2 enterSpec = x.n_2.c(animationDurationMillis, 0, null, 6);
                boolean enterDirectionChanged = composerImpl.j(layoutDirection.ordinal());
                Object slideInSlot = composerImpl.h();
                if (enterDirectionChanged || slideInSlot == empty) {
                    slideInSlot = new ll.m_2(1, layoutDirection);
                    composerImpl.E(slideInSlot);
                }
                ww.l_2 slideInOffset = (ww.l_2) slideInSlot;
                y0_2 slideIn = new y0_2(slideInOffset);
                k2_2 defaultSpec = w.o0_2.a_5;
                e1_2 enterTransition = new e1_2(new t1_2(null, new q1_2(slideIn, enterSpec), null, null, null, 125));
                i2_2 exitSpec = x.n_2.c(animationDurationMillis, 0, null, 6);
                boolean exitDirectionChanged = composerImpl.j(layoutDirection.ordinal());
                Object slideOutSlot = composerImpl.h();
                if (exitDirectionChanged || slideOutSlot == empty) {
                    slideOutSlot = new ll.m_2(2, layoutDirection);
                    composerImpl.E(slideOutSlot);
                }
                ww.l_2 slideOutOffset = (ww.l_2) slideOutSlot;
                a1_2 slideOut = new a1_2(slideOutOffset);
                g1_2 exitTransition = new g1_2(new t1_2(null, new q1_2(slideOut, exitSpec), null, null, null, 125));
                u1.j.a_2 modifierCompanion = u1.j.a_2.l;
                u1.f_2 alignment = u1.d_2.a_2.c;
                u1.j alignedModifier = i0.m_2.a.a(modifierCompanion, alignment);
                // The thumb content receives the sizes, the color, the layout direction, the
                // draggable state and both shared states. It is wrapped by o1.j.b under a fixed
                // key.
                ProgressBox content = new ProgressBox(thumbWidth, touchWidth, thumbHeight, draggableState,
                        thumbOffset, draggingState, layoutDirection, thumbColor);
                // visible comes from visibleState, which among the code here only the hide effect
                // receives. It is passed together with both transitions and the content.
                w.d0_2.b(visible, alignedModifier, enterTransition, exitTransition, null,
                        o1.j.b(-1404558562, content, composerImpl), composerImpl, 196608, 16);
                composerImpl.T(false);
            }
            composerImpl.T(true);
        } else {
            composerImpl.v();
        }
        f3_2 scope = composerImpl.V();
        // SliderPanelAdapter gets every argument plus the original changed value, for rerunning
        // this composable from its scope.
        if (scope != null) {
            scope.d = new SliderPanelAdapter(listState, modifier, padding, thumbColor, thumbWidth, thumbHeight,
                    touchWidth, minItemCount, hideDelayMillis, animationDurationMillis, changed);
        }
    }
}
