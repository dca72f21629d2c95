// Stand-in for Compose's AndroidPath_androidKt (minified b2.m0_2): a = Path(); b = the invalid
// argument error.
package b2;

public final class m0_2 {
    private m0_2() {
    }

    public static k0_2 a() {
        return new k0_2(new android.graphics.Path());
    }

    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }
}
