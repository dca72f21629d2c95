// Stand-in for a popup placement helper (minified a2.e_2): d places a popup of the given size at
// the anchor coordinate (before it when not left-to-right) and keeps it inside the window.
package a2;

public final class e_2 {
    private e_2() {
    }

    public static int d(int anchor, int popupSize, int windowSize, boolean forward) {
        int start = forward ? anchor : anchor - popupSize;
        return Math.max(0, Math.min(start, windowSize - popupSize));
    }
}
