// Stand-in for Compose's Role (minified c3.k_2), boxed; a = the role value.
package c3;

public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
