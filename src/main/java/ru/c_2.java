// The project's R8 string-concat outline (minified ru.c_2): a(prefix, value) builds "prefix + value".
package ru;

public final class c_2 {
    private c_2() {
    }

    public static String a(String prefix, String value) {
        return prefix + value;
    }
}
