package number.parse;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * mantissa × 10^pow as a correctly rounded double; the mantissa is read as unsigned.
 */
final class DoubleScale {
    private static final double[] POWERS = {
            1e0, 1e1, 1e2, 1e3, 1e4, 1e5, 1e6, 1e7, 1e8, 1e9, 1e10, 1e11,
            1e12, 1e13, 1e14, 1e15, 1e16, 1e17, 1e18, 1e19, 1e20, 1e21, 1e22};

    private DoubleScale() {
    }

    static double scale(int pow, long mantissa, boolean sign) {
        double value;
        // Both factors are exact doubles here, so one multiply or divide rounds once.
        if (mantissa >= 0 && mantissa < (1L << 53) && pow >= -22 && pow <= 22) {
            value = pow < 0 ? mantissa / POWERS[-pow] : mantissa * POWERS[pow];
        } else {
            BigInteger unscaled = new BigInteger(Long.toUnsignedString(mantissa));
            value = new BigDecimal(unscaled, -pow).doubleValue();
        }
        return sign ? -value : value;
    }
}
