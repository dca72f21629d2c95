package number.parse;

import digits.DigitUtils;

/**
 * Parses a floating-point literal to the raw bits of its value. The scan is shared; the bits come
 * from the hooks, which subclasses override per type. The hooks here give double bits.
 */
public class BitsBase extends NumberParser {
    // Significant digits kept in the mantissa: 18 decimal or 15 hex digits fit a signed long.
    private static final int MAX_DECIMAL_DIGITS = 18;
    private static final int MAX_HEX_DIGITS = 15;

    public long nanBits() {
        return Double.doubleToRawLongBits(Double.NaN);
    }

    public long negativeInfinityBits() {
        return Double.doubleToRawLongBits(Double.NEGATIVE_INFINITY);
    }

    public long positiveInfinityBits() {
        return Double.doubleToRawLongBits(Double.POSITIVE_INFINITY);
    }

    /**
     * A decimal literal s[0, e0): mantissa × 10^binaryExp, or, when zero is set (digits were
     * dropped from the mantissa), mantissa × 10^pow.
     */
    public long decode(CharSequence cs, int e0, boolean sign, long mantissa, int binaryExp, boolean zero, int pow) {
        return Double.doubleToRawLongBits(Double.parseDouble(cs.subSequence(0, e0).toString()));
    }

    /**
     * A hexadecimal literal s[0, length): bits × 2^lastBinaryExp, or, when singleMantissa is set
     * (digits were dropped), bits × 2^binaryExp.
     */
    public long scale(CharSequence cs, int length, boolean sign, long bits, int lastBinaryExp, boolean singleMantissa, int binaryExp) {
        return Double.doubleToRawLongBits(Double.parseDouble(cs.subSequence(0, length).toString()));
    }

    /**
     * Parses all of s: an optional sign, then "NaN", "Infinity", a decimal number with optional
     * fraction and e/E exponent, or a "0x" hex number with optional fraction and p/P exponent.
     */
    public final long parse(CharSequence s) {
        int e = s.length();
        int i = 0;
        char c = safeChar(s, i, e);
        boolean sign = c == '-';
        if (sign || c == '+') {
            c = safeChar(s, ++i, e);
        }
        if (c == 'N' && "NaN".contentEquals(s.subSequence(i, e))) {
            return nanBits();
        }
        if (c == 'I' && "Infinity".contentEquals(s.subSequence(i, e))) {
            return sign ? negativeInfinityBits() : positiveInfinityBits();
        }
        boolean hex = c == '0' && (safeChar(s, i + 1, e) | 0x20) == 'x';
        if (hex) {
            i += 2;
        }
        int radix = hex ? 16 : 10;
        int maxDigits = hex ? MAX_HEX_DIGITS : MAX_DECIMAL_DIGITS;
        long mantissa = 0;
        int kept = 0;
        int digits = 0;
        // Power of the radix to apply to the kept mantissa, from the digit positions.
        long shift = 0;
        // The written exponent: a power of ten, or of two for hex.
        long exponent = 0;
        boolean truncated = false;
        boolean fraction = false;
        for (; i < e; i++) {
            c = s.charAt(i);
            if (c == '.' && !fraction) {
                fraction = true;
                continue;
            }
            int d = Character.digit(c, radix);
            if (d < 0) {
                break;
            }
            digits++;
            if (kept < maxDigits) {
                if (mantissa != 0 || d != 0) {
                    mantissa = mantissa * radix + d;
                    kept++;
                }
                if (fraction) {
                    shift--;
                }
            } else {
                truncated |= d != 0;
                if (!fraction) {
                    shift++;
                }
            }
        }
        if (digits == 0) {
            throw new NumberFormatException("illegal syntax");
        }
        if (i < e && (c | 0x20) == (hex ? 'p' : 'e')) {
            c = safeChar(s, ++i, e);
            boolean negative = c == '-';
            if (negative || c == '+') {
                c = safeChar(s, ++i, e);
            }
            if (!DigitUtils.isDigit(c)) {
                throw new NumberFormatException("illegal syntax");
            }
            long value = 0;
            for (; i < e && DigitUtils.isDigit(c = s.charAt(i)); i++) {
                if (value < Integer.MAX_VALUE) {
                    value = value * 10 + (c - '0');
                }
            }
            exponent = negative ? -value : value;
        } else if (hex) {
            throw new NumberFormatException("illegal syntax");
        }
        if (i < e) {
            throw new NumberFormatException("illegal syntax");
        }
        if (hex) {
            // Each hex digit is four bits.
            int binary = (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, exponent + shift * 4));
            return scale(s, e, sign, mantissa, binary, truncated, binary);
        }
        int pow = (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, exponent + shift));
        return decode(s, e, sign, mantissa, pow, truncated, pow);
    }
}
