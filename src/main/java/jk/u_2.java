package jk;

import android.view.DragEvent;

/** A drag-and-drop event handed to Compose code: wraps the platform DragEvent (m). */
public final class u_2 {
    public final DragEvent m;

    public u_2(DragEvent m) {
        this.m = m;
    }
}
