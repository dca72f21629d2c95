// Stand-in for kotlin.text.StringsKt__StringsKt (minified fx.p_2); each member hands on to
// kotlin.text.StringsKt. Names follow the minified ones: B split, C startsWith(char), E substringBefore,
// F trim, G trim(chars), j contains, p indexOf, q indexOfAny, r isBlank, s/t lastIndexOf,
// v regionMatchesImpl, w removePrefix, x removeRange.
package fx;

import java.util.List;

import kotlin.text.StringsKt;

public final class p_2 {
    private p_2() {
    }

    public static List<String> B(CharSequence text, char... delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean C(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static String E(String text, char delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    public static CharSequence F(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String G(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    public static boolean j(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf with R8's default mask last (2: start index, 4: ignoreCase left at their defaults). */
    public static int p(CharSequence text, String s, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, s, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static int q(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean r(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int s(CharSequence text, char c) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }

    /** lastIndexOf(s) with its start index and ignoreCase left at their defaults (R8 kept the mask). */
    public static int t(CharSequence text, int defaults, String s) {
        return StringsKt.lastIndexOf(text, s, StringsKt.getLastIndex(text), false);
    }

    public static boolean v(CharSequence text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, offset, other, otherOffset, length, ignoreCase);
    }

    public static String w(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence x(CharSequence text, int startIndex, int endIndex) {
        return StringsKt.removeRange(text, startIndex, endIndex);
    }
}
