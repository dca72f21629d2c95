// Stand-in for kotlin.math.MathKt under the tool-invented name numbers.MathKt; hands on to kotlin-stdlib.
package numbers;

public final class MathKt {
    private MathKt() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
