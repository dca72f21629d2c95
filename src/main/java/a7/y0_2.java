// The project's R8 throw outline that landed in Media3's package a7 (minified a7.y0_2; also
// named a7.CoroutineUtils): a(message) throws IllegalStateException, as Kotlin's error() does.
package a7;

public class y0_2 {
    protected y0_2() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
