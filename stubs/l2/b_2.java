// Stand-in for a Compose input type holder (minified l2.b_2): a = the type value (1 keeps x, 2 keeps y).
package l2;

public final class b_2 {
    public final int a;

    public b_2(int type) {
        this.a = type;
    }
}
