// Stand-in for Kotlin collection helpers R8 merged here (minified j3.w_2): f = createListBuilder,
// d = build, g = lastIndex, h = listOf(elements), i = listOfNotNull(elements), l = the index
// overflow error.
package j3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class w_2 {
    private w_2() {
    }

    public static kw.b_2 f() {
        return new kw.b_2();
    }

    public static List d(kw.b_2 builder) {
        return Collections.unmodifiableList(builder);
    }

    public static int g(List list) {
        return list.size() - 1;
    }

    @SafeVarargs
    public static <T> List<T> h(T... elements) {
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    @SafeVarargs
    public static <T> List<T> i(T... elements) {
        ArrayList<T> out = new ArrayList<>();
        for (T e : elements) {
            if (e != null) {
                out.add(e);
            }
        }
        return out;
    }

    public static void l() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
