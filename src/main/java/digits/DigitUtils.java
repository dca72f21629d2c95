package digits;

/**
 * Decimal digit helpers of the number parsers. The readers return a negative value for a span
 * that holds any non-digit, so callers can check validity once.
 */
public final class DigitUtils {
    private DigitUtils() {
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    // The value of the digits s[from, to) (at most 18), or -1 if one is not a digit.
    public static long readLong(CharSequence s, int from, int to) {
        long value = 0;
        for (int i = from; i < to; i++) {
            char c = s.charAt(i);
            if (!isDigit(c)) {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    // The value of the eight digits starting at p, or -1 if one is not a digit.
    public static int parseEight(CharSequence s, int p) {
        return (int) readLong(s, p, p + 8);
    }
}
