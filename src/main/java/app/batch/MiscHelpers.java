/*
 * A grab bag of standalone helpers plus three interface implementations. Static checks compare
 * compositions, list which fields changed, validate arguments, choose between two cursor lookups
 * on a text layout, and route coroutine errors. The instance methods shift layout rectangles
 * evenly, append one collection to a list, and give fixed answers for f7.h0_2. No instance state
 * exists, so every method depends only on its arguments.
 */
package app.batch;

import android.graphics.Rect;

import app.model.Composition;
import compositions.Composition2;
import app.model.changes.CompositionChange;
import f3.s2_2;
import f3.t2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CancellationException;

public class MiscHelpers implements jv.b_2, f7.h0_2, ra.d_2 {
    public MiscHelpers() {}


    public static boolean isSameEntry(Composition2 first, Composition2 second) {
        // Checks string fields through k1.m_2.b and numeric fields with ==. The && chain stops at
        // the first mismatch, and the result is true only if all eleven checks pass.
        return k1.m_2.b(first.getArtist(), second.getArtist()) && k1.m_2.b(first.getAlbum(), second.getAlbum()) && k1.m_2.b(first.getAlbumArtist(), second.getAlbumArtist()) && k1.m_2.b(first.getFileName(), second.getFileName()) && k1.m_2.b(first.getComment(), second.getComment()) && first.getDuration() == second.getDuration() && first.getId() == second.getId() && k1.m_2.b(first.getTitle(), second.getTitle()) && first.getSize() == second.getSize() && first.getDateAdded() == second.getDateAdded() && first.getDateModified() == second.getDateModified();
    }

    /**
     * Zero passes. A value of -3 named "count" throws with the message "count (-3) must be >= 0".
     */
    public static void requireNonNegative(long value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    /**
     * Throws ArithmeticException whenever the condition is false.
     */
    public static void checkRoundingNecessary(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Builds the list in a fixed order: title, artist, album, album artist, comment, duration,
     * size, file name, year, and then position. An unchanged composition gives an empty list.
     */
    public static LinkedList changedFields(Composition oldComposition, Composition newComposition) {
        LinkedList changes = new LinkedList();
        if (!k1.m_2.b(oldComposition.title, newComposition.title)) {
            changes.add(CompositionChange.TITLE);
        }
        if (!k1.m_2.b(oldComposition.artist, newComposition.artist)) {
            changes.add(CompositionChange.ARTIST);
        }
        if (!k1.m_2.b(oldComposition.album, newComposition.album)) {
            changes.add(CompositionChange.ALBUM);
        }
        if (!k1.m_2.b(oldComposition.albumArtist, newComposition.albumArtist)) {
            changes.add(CompositionChange.ALBUM_ARTIST);
        }
        if (!k1.m_2.b(oldComposition.comment, newComposition.comment)) {
            changes.add(CompositionChange.COMMENT);
        }
        if (oldComposition.duration != newComposition.duration) {
            changes.add(CompositionChange.DURATION);
        }
        if (oldComposition.size != newComposition.size) {
            changes.add(CompositionChange.SIZE);
        }
        if (!k1.m_2.b(oldComposition.fileName, newComposition.fileName)) {
            changes.add(CompositionChange.FILE_NAME);
        }
        if (oldComposition.year != newComposition.year) {
            changes.add(CompositionChange.YEAR);
        }
        // Disc and track number together map to one POSITION entry. For example, a new title and a
        // new track number give [TITLE, POSITION].
        if (oldComposition.discNumber == newComposition.discNumber && oldComposition.trackNumber == newComposition.trackNumber) {
            return changes;
        }
        changes.add(CompositionChange.POSITION);
        return changes;
    }

    public static final q3.g_2 resolveCursorBoundary(t2_2 layoutResult, int offset) {
        s2_2 input = layoutResult.a;
        f3.m_2 multiParagraph = layoutResult.b;
        // Empty text always takes the h lookup.
        if (input.a.m.length() == 0) {
            return layoutResult.h(offset);
        }
        int line = multiParagraph.d(offset);
        // The h lookup is used when the character at the offset sits alone on its line: its
        // neighbours before and after are on other lines, or it is at the text's start and end.
        // Otherwise the a lookup is used. The offset + 1 check is skipped when offset equals the
        // text length.
        if ((offset == 0 || line != multiParagraph.d(offset - 1)) && (offset == input.a.m.length() || line != multiParagraph.d(offset + 1))) {
            return layoutResult.h(offset);
        }
        return layoutResult.a(offset);
    }

    public static final void handleCoroutineError(Throwable exception, mw.g_2 context) {
        // Cancellation is ignored and never reaches either handler.
        if (exception instanceof CancellationException) {
            return;
        }
        try {
            cw.a_2.a(exception);
        } catch (Throwable handlerException) {
            iw.b_2.a(exception, handlerException);
            nx.c0_2.a(exception, context);
        }
    }

    public static String[] splitCommaList(String value) {
        // Null or empty input gives an empty array. The split needs exactly a comma followed by
        // one space, so "a, b,c" gives ["a", "b,c"]. Trailing empty pieces are dropped by
        // String.split, so "a, " gives ["a"].
        return (value == null || value.isEmpty()) ? new String[0] : value.split(", ");
    }

    @Override // ra.d_2
    public void a(sa.a_2 layout, LinkedList linkedList) {
        // The width is split into layout.i + 1 equal parts. For example, 300 with i = 2 gives a
        // step of 100, and successive rects shift by 100, 200, and so on.
        int step = a9.g_2.A(layout) / (layout.i + 1);
        int offset = 0;
        Iterator it = linkedList.iterator();
        while (it.hasNext()) {
            Rect rect = ((sa.k_2) it.next()).a;
            offset += step;
            rect.left += offset;
            rect.right += offset;
        }
    }

    @Override // jv.b_2
    public void accept(Object obj, Object obj2) {
        ((ArrayList) ((List) obj)).addAll((Collection) obj2);
    }

    @Override // f7.h0_2
    public int c(y6.t0_2 formatHolder, x6.e_2 buffer, int flags) {
        // Sets buffer.l to 4 and returns -4 on every call, whatever the arguments.
        buffer.l = 4;
        return -4;
    }

    @Override // f7.h0_2
    public int e(long positionUs) {
        // Always returns 0 and ignores the position.
        return 0;
    }

    @Override // f7.h0_2
    public boolean b() {
        return true;
    }

    @Override // f7.h0_2
    public void d() {
    }

    /**
     * The argument is ignored, so both constructors build the same object.
     */
    public MiscHelpers(int variant) {}
}
