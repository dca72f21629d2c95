// Stand-in for Compose's SemanticsPropertyReceiver (minified c3.j0_2).
package c3;

public interface j0_2 {
    void set(String key, Object value);
}
