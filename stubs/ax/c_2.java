// Stand-in for kotlin.random.Random (minified ax.c_2; m = Random.Default, whose a() gives the default
// generator). Extends the real kotlin.random.Random and draws its bits from Random.Default.
package ax;

import kotlin.random.Random;

public abstract class c_2 extends Random {
    public static final a_2 m = new a_2();

    public static final class a_2 {
        private final c_2 random = new c_2() {
            @Override
            public int nextBits(int bitCount) {
                return Random.Default.nextBits(bitCount);
            }
        };

        private a_2() {
        }

        public c_2 a() {
            return random;
        }
    }
}
