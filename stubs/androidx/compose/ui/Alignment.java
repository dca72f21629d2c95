// Stand-in for Compose's Alignment under its real name; u1.d_2 (and the bias alignments u1.f_2) are it.
package androidx.compose.ui;

import androidx.compose.ui.unit.LayoutDirection;

public interface Alignment {
    /** Position (packed x high, y low) of content of the given packed size in the given space. */
    long align(long size, long space, LayoutDirection layoutDirection);

    interface Horizontal {
        int align(int size, int space, LayoutDirection layoutDirection);
    }

    interface Vertical {
        int align(int size, int space);
    }
}
