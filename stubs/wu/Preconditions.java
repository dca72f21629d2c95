// Stand-in for Dagger's Preconditions under its tool-renamed alias wu.Preconditions; same as wu.d_2.
package wu;

public final class Preconditions extends d_2 {
    private Preconditions() {
    }
}
