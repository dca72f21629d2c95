/*
 * detectDrag hands a DragGestureBlock, built from the callbacks and a fresh n0_2, to q1_2.b;
 * dragPosition packs a DragEvent's x and y into one long.
 */
package app.ui3;

import android.view.DragEvent;

import e0.q1_2;

import g1.n0_2;

import iw.z_2;

import jk.u_2;

import o2.h0_2;

import ww.l_2;

public final class DragEventKt {
    public static Object detectDrag(h0_2 $this$detectDrag, boolean reverse, l_2 onDragStart, l_2 onDragEnd, ww.a_2 onDragCancel, mw.e_2 $completion) {
        n0_2 state = new n0_2();
        Object c = q1_2.b($this$detectDrag, new DragGestureBlock(reverse, state, onDragStart, onDragEnd, onDragCancel, null), $completion);
        // The suspend marker is passed up unchanged, and any other result becomes z_2.a.
        return c == nw.a_2.COROUTINE_SUSPENDED ? c : z_2.a;
    }

    public static final long dragPosition(u_2 $this$dragPosition) {
        DragEvent $this$dragPosition_u24lambda_u240 = (DragEvent) $this$dragPosition.m;
        float x = $this$dragPosition_u24lambda_u240.getX();
        float y = $this$dragPosition_u24lambda_u240.getY();
        // Packs the float bits of x into the high half and y into the low half
        long j = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
        // Masking y keeps a negative y from sign-extending over the x half; x 1.0f and y 0.0f give
        // 0x3F80000000000000.
        return j;
    }
}
