// Stand-in for Compose's FontWeight (minified j3.o_2): p = Bold, q = Medium (fields of the Companion).
package j3;

public final class o_2 {
    public static final o_2 m = new o_2(400);
    public static final o_2 p = new o_2(700);
    public static final o_2 q = new o_2(500);

    public final int weight;

    public o_2(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof o_2 && ((o_2) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
