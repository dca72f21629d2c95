// Stand-in for kotlin.text.StringsKt___StringsKt (minified fx.q_2, H = take); hands on to kotlin-stdlib.
package fx;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    public static String H(String text, int n) {
        return StringsKt.take(text, n);
    }
}
