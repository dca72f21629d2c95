// Stand-in for Compose's HapticFeedback under the tool-invented name haptics.Haptics
// (perform = performHapticFeedback); j2.a_2 is the implementation.
package haptics;

public interface Haptics {
    void perform(int type);
}
