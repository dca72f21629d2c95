// Stand-in for RxJava 3's internal ObjectHelper (minified lv.b_2: a = verifyPositive).
package lv;

public final class b_2 {
    private b_2() {
    }

    public static int a(String name, int value) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
