// The project's R8 string-concat outline that landed in android.support.v4.media.session
// (f_2.c appends a long and a string to a builder and returns its text).
package android.support.v4.media.session;

public final class f_2 {
    private f_2() {
    }

    public static String c(long value, String tail, StringBuilder builder) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
