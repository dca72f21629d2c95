// Stand-in for Compose's StringAnnotation (minified f3.o2_2), boxed: the annotation's string value.
package f3;

public final class o2_2 {
    public final String a;

    public o2_2(String value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof o2_2 && ((o2_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
