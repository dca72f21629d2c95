// Stand-in for ChipsLayoutManager's layouter Item (minified sa.k_2): one view's place in a row.
package sa;

import android.graphics.Rect;

public class k_2 {
    public final Rect a;

    public k_2(Rect rect) {
        this.a = rect;
    }
}
