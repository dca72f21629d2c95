/*
 * Handles pointer positions packed into a long: the x float's bits sit in the high 32 bits and the
 * y float's bits in the low 32. The static methods smooth pointer samples through a three-slot
 * buffer held in s1_2 and project positions or values onto one axis when an orientation is given,
 * then pass the result to the node. The instance methods shift layout rectangles by a growing
 * offset and append one collection to a list.
 */
package app.batch;

import android.graphics.Rect;

import e0.l2_2;
import e0.s1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class DragTracker implements jv.b_2, ra.d_2 {
    public static final void applyPointerSample(g1.n0_2 node, l2.c_2 change, l2_2 orientation, l2.b_2 pointerType, s1_2 samples, long offset) {
        ArrayList recent = samples.b;
        // Unpacks x from the high word and y from the low word of change.c.
        float x = Float.intBitsToFloat((int) (change.c >> 32));
        float y = Float.intBitsToFloat((int) (change.c & 4294967295L));
        // This is the only branch that clears the buffer and resets its write index to 0.
        if (!change.h && change.d) {
            samples.a = 0;
            recent.clear();
        }
        // A sample is added when h and d are both true, or both false. When h is true and d is
        // false the change is stopping. When h is false and d is true the buffer was just reset.
        // In those two cases no sample is added and the raw x and y are used.
        if (!isStopping(change) && (change.h || !change.d)) {
            // Ring buffer of the last three samples, averaged below
            if (recent.size() == 3) {
                // Once full, the oldest slot at index samples.a is overwritten, and the index
                // moves on. For example, index 2 is written, then the index becomes 3 and wraps to
                // 0.
                recent.set(samples.a, change);
                samples.a++;
            } else {
                recent.add(change);
            }
            if (samples.a == 3) {
                samples.a = 0;
            }
            ArrayList xs = new ArrayList(recent.size());
            int size = recent.size();
            for (int i = 0; i < size; i++) {
                xs.add(Float.valueOf(Float.intBitsToFloat((int) (((l2.c_2) recent.get(i)).c >> 32))));
            }
            // x and y become the result of jw.u_2.q over every buffered sample's x and y, so one
            // to three samples feed in.
            x = (float) jw.u_2.q(xs);
            ArrayList ys = new ArrayList(recent.size());
            int size2 = recent.size();
            for (int i = 0; i < size2; i++) {
                ys.add(Float.valueOf(Float.intBitsToFloat((int) (((l2.c_2) recent.get(i)).c & 4294967295L))));
            }
            y = (float) jw.u_2.q(ys);
        }
        // Repacks y into the low word and x into the high word.
        long position = (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
        if (orientation != null) {
            int type = pointerType.a;
            // Type 1 takes x and type 2 takes y. Horizontal puts that value in the x slot and
            // zeroes y; any other orientation puts it in the y slot and zeroes x. For example,
            // with (3, 5) and type 2: Horizontal gives (5, 0), otherwise (0, 5). Other types leave
            // the position unchanged.
            if (type == 1) {
                position = orientation == l2_2.Horizontal ? ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (position >> 32))) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L) : ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (position >> 32))) & 4294967295L);
            } else if (type == 2) {
                position = orientation == l2_2.Horizontal ? ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (position & 4294967295L))) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L) : ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (position & 4294967295L))) & 4294967295L);
            }
        }
        ((p2.b_2) node.l).a(change.b, a2.d_2.g(position, offset));
    }

    public static final boolean isStopping(l2.c_2 change) {
        return change.h && !change.d;
    }

    /**
     * Applies the same one-axis projection as above to change.c, without smoothing. A null
     * orientation or a type other than 1 or 2 returns change.c unchanged.
     */
    public static final long getOrientedPosition(l2.c_2 change, l2_2 orientation, l2.b_2 pointerType) {
        if (orientation == null) {
            return change.c;
        }
        int type = pointerType.a;
        if (type == 1) {
            float x = Float.intBitsToFloat((int) (change.c >> 32));
            return orientation == l2_2.Horizontal ? ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L) : ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(x) & 4294967295L);
        }
        if (type != 2) {
            return change.c;
        }
        float y = Float.intBitsToFloat((int) (change.c & 4294967295L));
        return orientation == l2_2.Horizontal ? ((long) Float.floatToRawIntBits(y) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L) : ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /**
     * Applies the same projection to change.g instead of the position.
     */
    public static final long getOrientedVelocity(l2.c_2 change, l2_2 orientation, l2.b_2 pointerType) {
        long value = change.g;
        if (orientation == null) {
            return value;
        }
        int type = pointerType.a;
        if (type == 1) {
            float x = Float.intBitsToFloat((int) (value >> 32));
            return orientation == l2_2.Horizontal ? ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L) : ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(x) & 4294967295L);
        }
        if (type != 2) {
            return value;
        }
        float y = Float.intBitsToFloat((int) (value & 4294967295L));
        return orientation == l2_2.Horizontal ? ((long) Float.floatToRawIntBits(y) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L) : ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    @Override // ra.d_2
    public void a(sa.a_2 layout, LinkedList linkedList) {
        int width = a9.g_2.A(layout);
        oa.c_2 container = layout.m;
        // Integer division, so any remainder of the width is dropped. If layout.i is 0, this
        // throws ArithmeticException.
        int step = width / layout.i;
        Iterator it = linkedList.iterator();
        int offset = step;
        while (it.hasNext()) {
            Rect rect = ((sa.k_2) it.next()).a;
            // A rect whose left edge equals container.c() stays pinned there. Its right edge grows
            // by the current offset, and the offset does not advance.
            if (rect.left == container.c()) {
                int shift = rect.left - container.c();
                rect.left = container.c();
                rect.right = (rect.right - shift) + offset;
            } else {
                // Other rects move their left edge by the current offset and their right edge by
                // one step more. With a step of 10, the first such rect gets +10/+20 and the next
                // +20/+30.
                rect.left += offset;
                offset += step;
                rect.right += offset;
            }
        }
    }

    /**
     * Appends every element of the second argument to the first, which must be an ArrayList.
     */
    @Override // jv.b_2
    public void accept(Object obj, Object obj2) {
        ((ArrayList) ((List) obj)).addAll((Collection) obj2);
    }
}
