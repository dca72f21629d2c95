// The project's R8 string-concat outline that landed in android.support.v4.media (a_2.a joins
// three strings).
package android.support.v4.media;

public final class a_2 {
    private a_2() {
    }

    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
