/*
 * A package-private static helper that multiplies two BigIntegers.
 */
package number.parse;

import java.math.BigInteger;

final class BigMath {
    private BigMath() {
    }

    static BigInteger multiply(BigInteger a, BigInteger b) {
        return a.multiply(b);
    }
}
