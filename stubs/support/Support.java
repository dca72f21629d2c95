// Stand-in for Compose helpers under the tool-invented name support.Support: invalidApplier = a2.i_2.h,
// roundRect = RoundRect(left, top, right, bottom, cornerRadius) with one radius for every corner.
package support;

public final class Support {
    private Support() {
    }

    public static void invalidApplier() {
        a2.i_2.h();
    }

    public static a2.h_2 roundRect(float left, float top, float right, float bottom, long cornerRadius) {
        return new a2.h_2(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }
}
