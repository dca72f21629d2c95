// Stand-in for Compose's DragAndDropEvent (minified jk.u_2): wraps the platform DragEvent (m).
package jk;

import android.view.DragEvent;

public final class u_2 {
    public final DragEvent m;

    public u_2(DragEvent m) {
        this.m = m;
    }
}
