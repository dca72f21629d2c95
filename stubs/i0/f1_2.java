// Stand-in for Compose's PaddingValuesImpl (minified i0.f1_2): a..d = start, top, end, bottom (dp).
package i0;

public final class f1_2 implements d1_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public f1_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    @Override
    public float start(r3.o_2 layoutDirection) {
        return a;
    }

    @Override
    public float top() {
        return b;
    }

    @Override
    public float end(r3.o_2 layoutDirection) {
        return c;
    }

    @Override
    public float bottom() {
        return d;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f1_2 && ((f1_2) o).a == a && ((f1_2) o).b == b && ((f1_2) o).c == c && ((f1_2) o).d == d;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d);
    }
}
