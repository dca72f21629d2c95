// Stand-in for Compose's FocusState (minified z1.g0_2); b = isFocused.
package z1;

public interface g0_2 {
    boolean b();
}
