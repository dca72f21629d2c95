/*
 * Composes ListLayouts.listContent over two ChipItems, one with a painter and one without, and
 * draws the tree onto a canvas that records fill colours. It then taps the second row through its
 * clickable. The value read from the composition local during composition supplies the colour that
 * the placeholder fill is compared against.
 */
package app.dots;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import model.ChipItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs listContent through the Compose stand-in: an item with a cover shows it, one without shows
 * the placeholder fill, and tapping a row hands that row's item to onSelect.
 */
@RunWith(RobolectricTestRunner.class)
public class ListLayoutsTest {

    /** A canvas that records the colours of the shapes filled on it. */
    static final class Fills extends Canvas {
        /**
         * Colours are kept in draw order from both drawPath and drawRect.
         */
        final List<Integer> colors = new ArrayList<>();

        Fills() {
            super(android.graphics.Bitmap.createBitmap(400, 400, android.graphics.Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            // Only records the paint's colour and does not call super.
            colors.add(paint.getColor());
        }

        @Override
        public void drawRect(float l, float t, float r, float b, Paint paint) {
            colors.add(paint.getColor());
        }
    }

    /**
     * Lets a plain ArrayList be passed where listContent takes this interface type.
     */
    static final class Items extends ArrayList<Object> implements hx.b_2<Object> {
    }

    @Test
    public void coverOrPlaceholderIsDrawnAndATapSelectsItsItem() {
        int[] covers = {0};
        ChipItem withCover = new ChipItem(new painting.Painter() {
            @Override
            public void g(d2.e_2 scope, long size, float alpha, b2.q0_2 colorFilter) {
                // Counts how often the cover is painted; since it paints nothing, the cover adds
                // no fill to the canvas.
                covers[0]++;
            }
        });
        ChipItem withoutCover = new ChipItem(null);
        Items items = new Items();
        items.add(withCover);
        items.add(withoutCover);
        List<Object> selected = new ArrayList<>();
        // A one-element array, so the composition lambda can store the value it reads.
        d1.q_2[] scheme = new d1.q_2[1];

        androidx.compose.ui.node.d_2 root = new androidx.compose.ui.node.d_2();
        g1.u_2 composer = new g1.u_2(root, v2.k0_2.hostLocals(RuntimeEnvironment.getApplication()),
                kotlinx.coroutines.Dispatchers.getUnconfined());
        composer.setContent((c, changed) -> {
            // Captures the local's value during composition, so its field f can be compared later
            // with the drawn fill.
            scheme[0] = (d1.q_2) ((g1.q_2) c).g(d1.t_2.a);
            ListLayouts.listContent(items, (ww.l_2) item -> selected.add(item), u1.j.a_2.l, (g1.q_2) c, 0);
            return iw.z_2.a;
        });
        root.measureAndLayout(r3.b_2.a(0, 400, 0, 400));
        Fills canvas = new Fills();
        root.draw(new b2.x_2(canvas));

        // The cover is painted exactly once.
        assertEquals(1, covers[0]);
        // The single recorded fill is the placeholder for the item without a cover; the item with
        // a cover is drawn only through its painter.
        assertEquals(List.of(b2.f1_2.g(scheme[0].f)), canvas.colors);
        List<c0.Clickable> rows = new ArrayList<>();
        // The rows are the children of the root's first child, in item order.
        for (androidx.compose.ui.node.d_2 row : root.children.get(0).children) {
            rows.add(c0.Clickable.of(row));
        }
        // Tapping row 1 must pass the item without a cover to onSelect.
        rows.get(1).click();
        assertEquals(List.of(withoutCover), selected);
        composer.dispose();
    }
}
