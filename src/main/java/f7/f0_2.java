// The app's R8 throw outline that landed in Media3's package f7 (minified f7.f0_2): b(message)
// throws NoSuchElementException, as Kotlin's first()/single() do on an empty list.
package f7;

import java.util.NoSuchElementException;

public final class f0_2 {
    private f0_2() {
    }

    public static void b(String message) {
        throw new NoSuchElementException(message);
    }
}
