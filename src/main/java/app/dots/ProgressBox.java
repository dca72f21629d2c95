/*
 * Builds a draggable thumb box for a progress track, made of an offset modifier driven by
 * offsetState, a touch area at least minTouchWidth wide, drag start and stop handlers tied to
 * draggingState, and a ThumbDrawer that paints the visible thumb. Objects read through
 * composer.h() are created only when the slot holds the empty sentinel and are then stored with E,
 * so later calls reuse them. The drawer is also rebuilt when the layout direction or the color
 * changes. The box node is opened, configured, filled with ProgressSurface.Content and closed with
 * J, in that order.
 */
package app.dots;

import androidx.compose.ui.node.d_2$a;

import app.callbacks.UiBinder;

import drawing.ThumbDrawer;

import e0.h1_2;
import e0.i1_2;
import e0.i1_2$a;
import e0.m1_2;

import g1.b2_2;
import g1.q_2$a_2$a;
import g1.x2_2;
import g1.y1_2;

import i0.r1_2;

import progress.ProgressSurface;

public final class ProgressBox implements ww.q_2 {

    public final float thumbWidth;

    public final float minTouchWidth;

    public final float thumbHeight;

    public final m1_2 draggableState;

    public final y1_2 offsetState;

    public final b2_2 draggingState;

    public final r3.o_2 layoutDirection;

    public final long color;

    public ProgressBox(float thumbWidth, float minTouchWidth, float thumbHeight, m1_2 draggableState, y1_2 offsetState, b2_2 draggingState, r3.o_2 layoutDirection, long color) {
        this.thumbWidth = thumbWidth;
        this.minTouchWidth = minTouchWidth;
        this.thumbHeight = thumbHeight;
        this.draggableState = draggableState;
        this.offsetState = offsetState;
        this.draggingState = draggingState;
        this.layoutDirection = layoutDirection;
        this.color = color;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        w.e0_2 scope = (w.e0_2) obj;
        g1.q_2 composer = (g1.q_2) obj2;
        ((Integer) obj3).intValue();
        Object objH = composer.h();
        q_2$a_2$a empty = g1.q_2.a_2.a;
        if (objH == empty) {
            objH = new UiBinder(4, this.offsetState);
            composer.E(objH);
        }
        u1.j offsetModifier = i0.s0_2.a((ww.l_2) objH);
        float width = this.thumbWidth;
        // The touch box uses the larger of the two widths: a 4-wide thumb with a 24 minimum gets a
        // 24-wide hit area, while the drawn thumb below keeps width 4.
        u1.j sizedWidth = r1_2.j(offsetModifier, Math.max(width, this.minTouchWidth));
        float height = this.thumbHeight;
        u1.j sized = r1_2.b(sizedWidth, height);
        Object objH2 = composer.h();
        b2_2 dragging = this.draggingState;
        if (objH2 == empty) {
            objH2 = new DragStartedHandler(dragging, null);
            composer.E(objH2);
        }
        ww.q_2 onDragStarted = (ww.q_2) objH2;
        Object objH3 = composer.h();
        if (objH3 == empty) {
            objH3 = new DragStoppedHandler(dragging, null);
            composer.E(objH3);
        }
        ww.q_2 onDragStopped = (ww.q_2) objH3;
        i1_2$a draggableDefaults = i1_2.a;
        // The draggable element is rebuilt on each call but reuses the cached start and stop
        // handlers.
        u1.j draggable = sized.f(new h1_2(this.draggableState, onDragStarted, onDragStopped));
        s2.k0_2 measurePolicy = i0.i_2.d(u1.d_2.a_2.f, false);
        int iHashCode = Long.hashCode(composer.w());
        x2_2 localMap = composer.A();
        u1.j materialized = u1.i_2.c(composer, draggable);
        u2.g_2.k.getClass();
        d_2$a nodeFactory = u2.g_2.a_2.b_5;
        if (composer.t() == null) {
            a2.i_2.h();
            throw null;
        }
        // n() chooses between creating a node from the factory and reusing the existing one with
        // B(). The setters below must run after either path and before any content is emitted.
        composer.s();
        if (composer.n()) {
            composer.u(nodeFactory);
        } else {
            composer.B();
        }
        b2.p0_2.c(composer, measurePolicy, u2.g_2.a_2.e_4);
        b2.p0_2.c(composer, localMap, u2.g_2.a_2.d_4);
        b2.p0_2.a(composer, iHashCode, u2.g_2.a_2.f);
        b2.p0_2.b(composer, u2.g_2.a_2.g);
        b2.p0_2.c(composer, materialized, u2.g_2.a_2.c_4);
        u1.j thumbModifier = r1_2.b(r1_2.j(u1.j.a_2.l, width), height);
        r3.o_2 direction = this.layoutDirection;
        boolean directionChanged = composer.j(direction.ordinal());
        long thumbColor = this.color;
        // The single | makes both j and k run every time, even when the direction check already
        // reports a change.
        boolean invalid = directionChanged | composer.k(thumbColor);
        Object objH4 = composer.h();
        if (invalid || objH4 == empty) {
            objH4 = new ThumbDrawer(thumbColor, direction);
            composer.E(objH4);
        }
        ProgressSurface.Content(thumbModifier, (ww.l_2) objH4, composer, 0);
        composer.J();
        return iw.z_2.a;
    }
}
