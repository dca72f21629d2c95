package app.util;

/** Reads a number the user typed (a track number): blank gives null, digits their value. */
public final class DurationParser {
    private DurationParser() {
    }

    public static Long parse(String text) {
        String trimmed = text == null ? "" : text.trim();
        return trimmed.isEmpty() ? null : Long.valueOf(trimmed);
    }
}
