// The app's R8 throw outline that landed in androidx.fragment.app (minified v0_2): d throws an
// IllegalArgumentException whose message is the text followed by the value.
package androidx.fragment.app;

public final class v0_2 {
    private v0_2() {
    }

    public static void d(String text, Object value) {
        throw new IllegalArgumentException(text + value);
    }
}
