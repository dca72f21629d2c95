package compose;

/** The project's string-building outline: prefix, number, suffix. */
public final class SwitchComposable {
    private SwitchComposable() {
    }

    public static StringBuilder builderOf(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
