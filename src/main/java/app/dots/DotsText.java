/*
 * Composable that joins a list of annotated strings into one text with a bullet between items, and
 * shows each bullet as inline content drawn by DotColorLambda. The joined text and the
 * inline-content map are cached in consecutive composer slots, and each is rebuilt only when its
 * inputs change. At the end it registers a DotsTextLambda so the runtime can restart the call with
 * the same arguments.
 */
package app.dots;

import d1.g4_2;

import f3.o2_2;
import f3.x2_2;

import g1.f3_2;
import g1.q_2$a_2$a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import q0.i1_2;

public final class DotsText {
    public static final void drawDotsText(List list, u1.j modifier, x2_2 textStyle, long color, float size,
            g1.q_2 composer, int changed) {
        // q opens a restart group under this key, and V() at the end closes it.
        g1.u_2 restartComposer = composer.q(1972869006);
        int dirty;
        // Each argument has a slot in the flags: list 0xe, modifier 0x70, text style 0x380. An
        // empty slot is filled by comparing with the stored value, giving changed (4, 32, 256) or
        // same (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.m(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.K(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.K(textStyle) ? 256 : 128;
        }
        // Color and size are not compared. Color's slot gets 0x400 only if the caller left it
        // empty, and size's slot is set to 0x6000 in every case.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | 0x400 : dirty) | 0x6000;
        // 0x2493 masks bit 0 and the low bit of all five slots. The result is 9362 (0x2492) only
        // when bit 0 is clear and every slot reads same.
        if (restartComposer.C(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            restartComposer.v0();
            int dirtyResolved;
            // Bit 0 set with b0() false keeps color and size as passed. Otherwise color comes from
            // the text style and size becomes 5.4, whatever the caller gave.
            if ((changed & 1) != 0 && !restartComposer.b0()) {
                restartComposer.v();
                dirtyResolved = dirtyAll & ~0x1c00;
            } else {
                color = textStyle.b();
                dirtyResolved = dirtyAll & ~0x1c00;
                size = (float) 5.4;
            }
            restartComposer.U();
            boolean listChanged = restartComposer.K(list);
            Object cachedText = restartComposer.h();
            q_2$a_2$a empty = g1.q_2.a_2.a;
            // The joined text is rebuilt only when the list differs from the stored one or the
            // slot is still empty.
            if (listChanged || cachedText == empty) {
                f3.c_2.b_2 builder = new f3.c_2.b_2();
                Iterator iterator = list.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index goes negative only if the int count wraps. Then j3.w_2.l() runs and
                    // throw null raises a NullPointerException.
                    if (index < 0) {
                        j3.w_2.l();
                        throw null;
                    }
                    builder.a((f3.c_2) item);
                    // Separate items with a dot unless the next one contains a line break.
                    if (index < j3.w_2.g(list) && !fx.p_2.C((f3.c_2) list.get(nextIndex), '\n')) {
                        StringBuilder text = builder.l;
                        text.append(" ");
                        o2_2 dotAnnotation = new o2_2("dot");
                        int length = text.length();
                        // The dot annotation starts at the bullet's index. b() is called between
                        // appending the bullet and the no-break space, so the range ends after the
                        // bullet.
                        f3.c_2.b_2.a_2 range = new f3.c_2.b_2.a_2<>(dotAnnotation, length, 0, 4);
                        ArrayList openRanges = builder.m;
                        openRanges.add(range);
                        builder.n.add(range);
                        openRanges.size();
                        StringBuilder appended = text.append("\u2022");
                        builder.b();
                        appended.append("\u00a0");
                    }
                    index = nextIndex;
                }
                // builder.d() produces the finished text, which is stored in the slot for the next
                // run.
                cachedText = builder.d();
                restartComposer.E(cachedText);
            }
            f3.c_2 annotatedText = (f3.c_2) cachedText;
            // The inline content is rebuilt when size's slot reads changed (16384), when the color
            // differs from the stored one, or when the text style is marked changed, either by its
            // slot reading 256 or by a fresh comparison.
            boolean inlineChanged = (0xe000 & dirtyResolved) == 16384 | restartComposer.k(color)
                    | ((dirtyResolved & 0x380 ^ 0x180) > 256 && restartComposer.K(textStyle)
                            || (dirtyResolved & 0x180) == 256);
            Object inlineContent = restartComposer.h();
            if (inlineChanged || inlineContent == empty) {
                // The placeholder is 0.5 wide and 1 high; both are packed by r3.r_2.e with the
                // same second argument.
                long width = r3.r_2.e((float) 0.5, 8589934592L);
                long height = r3.r_2.e(1, 8589934592L);
                f3.w_2 placeholder = new f3.w_2(width, height);
                DotColorLambda dotBody = new DotColorLambda(size, color);
                o1.i_2 dotContent = new o1.i_2(-2120003351, true, dotBody);
                // The "dot" key is the same tag the bullet annotations carry.
                inlineContent = Collections.singletonMap("dot", new i1_2(placeholder, dotContent));
                restartComposer.E(inlineContent);
            }
            // The modifier's slot (0x70) passes as is. The text style's slot (0x380), shifted left
            // 18 bits, becomes 0xe000000 of the second flags word.
            g4_2.c(annotatedText, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, (Map) inlineContent, null,
                    textStyle, restartComposer, dirtyResolved & 0x70, dirtyResolved << 18 & 0xe000000, 196604);
        } else {
            restartComposer.v();
        }
        // V() returns null when there is no restart scope. Otherwise the scope stores the original
        // changed flags along with the color and size used in this run.
        f3_2 scope = restartComposer.V();
        if (scope != null) {
            scope.d = new DotsTextLambda(list, modifier, textStyle, color, size, changed);
        }
    }
}
