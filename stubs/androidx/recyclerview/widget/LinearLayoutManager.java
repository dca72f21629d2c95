// Stand-in for AndroidX LinearLayoutManager; RecyclerView lays its children out along this
// manager's orientation (vertical by default).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.o_2 {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    boolean horizontal() {
        return orientation == HORIZONTAL;
    }
}
