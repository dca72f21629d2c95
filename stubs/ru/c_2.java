// Stand-in for an R8 outline next to Guava (minified ru.c_2): builds "prefix + value" and throws it
// as IllegalStateException, as the Dropbox union getters do for a wrong tag.
package ru;

public final class c_2 {
    private c_2() {
    }

    public static void a(String prefix, String value) {
        throw new IllegalStateException(prefix + value);
    }
}
