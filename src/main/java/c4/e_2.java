// The project's R8 string-concat outline (minified c4.e_2.a): joins two strings.
package c4;

public final class e_2 {
    private e_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
