// Stand-in for kotlin.text.StringsKt__StringsJVMKt (minified fx.n_2: h = repeat, i = replace); hands on
// to kotlin.text.StringsKt.
package fx;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static String h(CharSequence text, int n) {
        return StringsKt.repeat(text, n);
    }

    public static String i(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
