// Stand-in for the Preconditions checks (checkNotNull, checkArgument) of the library code the app
// carries (Play services' fido classes, Media3's BaseMediaSource), under the tool-invented name
// common.Checks.
package common;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
