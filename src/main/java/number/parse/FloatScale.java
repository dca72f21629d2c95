/*
 * Converts an unsigned decimal mantissa and a power of ten to a correctly rounded float, negated
 * when sign is set. Small inputs take one float operation; others go through BigDecimal.
 */
package number.parse;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * mantissa × 10^pow as a correctly rounded float; the mantissa is read as unsigned.
 */
final class FloatScale {
    private static final float[] POWERS = {1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f, 1e10f};

    private FloatScale() {
    }

    static float scale(int pow, long mantissa, boolean sign) {
        float value;
        // A mantissa below 2^24 and 10^|pow| up to 1e10 are both exact floats, so the result
        // rounds only once.
        if (mantissa >= 0 && mantissa < (1L << 24) && pow >= -10 && pow <= 10) {
            value = pow < 0 ? mantissa / POWERS[-pow] : mantissa * POWERS[pow];
        } else {
            BigInteger unscaled = new BigInteger(Long.toUnsignedString(mantissa));
            value = new BigDecimal(unscaled, -pow).floatValue();
        }
        return sign ? -value : value;
    }
}
