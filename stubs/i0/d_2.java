// Stand-in for Compose's Arrangement (minified i0.d_2): a = Start (horizontal), b = Top (vertical);
// k_2 = Arrangement.Vertical. Children are packed from the start, in order.
package i0;

public final class d_2 {
    public static final Horizontal a = (total, sizes, ld, out) -> pack(sizes, out, ld == r3.o_2.Rtl, total);
    public static final k_2 b = (total, sizes, out) -> pack(sizes, out, false, total);

    private d_2() {
    }

    public interface Horizontal {
        void arrange(int total, int[] sizes, r3.o_2 layoutDirection, int[] outPositions);
    }

    public interface k_2 {
        void arrange(int total, int[] sizes, int[] outPositions);
    }

    static void pack(int[] sizes, int[] out, boolean reverse, int total) {
        int pos = 0;
        for (int i = 0; i < sizes.length; i++) {
            out[i] = reverse ? total - pos - sizes[i] : pos;
            pos += sizes[i];
        }
    }
}
