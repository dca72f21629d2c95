// Stand-in for kotlin.text.StringsKt.repeat under the tool-renamed name fx.TextFieldComposable.
package fx;

import kotlin.text.StringsKt;

public final class TextFieldComposable {
    private TextFieldComposable() {
    }

    public static String repeat(CharSequence text, int n) {
        return StringsKt.repeat(text, n);
    }
}
