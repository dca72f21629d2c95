// Stand-in for Compose's ImageBitmapConfig (minified b2.t1_2), boxed; a = the config value.
package b2;

public final class t1_2 {
    public final int a;

    public t1_2(int value) {
        this.a = value;
    }
}
