// Stand-in for Dagger's Preconditions (minified wu.d_2); c = checkNotNullFromProvides.
package wu;

public class d_2 {
    public static <T> T c(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
