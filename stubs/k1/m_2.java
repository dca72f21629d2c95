// Stand-in for an R8-merged equality helper (minified k1.m_2; b = Intrinsics.areEqual).
package k1;

import java.util.Objects;

public final class m_2 {
    private m_2() {
    }

    public static boolean b(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
