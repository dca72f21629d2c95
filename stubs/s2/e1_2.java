// Stand-in for Compose's PinnableContainer (minified s2.e1_2); b = pin(), whose handle's a() releases.
package s2;

public interface e1_2 {
    a_2 b();

    interface a_2 {
        void a();
    }
}
