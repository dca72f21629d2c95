// Stand-in for Guava's Preconditions (minified lu.e_2); hands on to com.google.common.base.Preconditions.
package lu;

import com.google.common.base.Preconditions;

public final class e_2 {
    private e_2() {
    }

    /** checkArgument */
    public static void d(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /** checkState */
    public static void n(boolean expression) {
        Preconditions.checkState(expression);
    }
}
