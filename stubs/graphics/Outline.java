// Stand-in for Compose's Outline under the tool-invented name graphics.Outline; Rounded is a b2.z1_2.c_2.
package graphics;

public interface Outline {
    final class Rounded extends b2.z1_2.c_2 implements Outline {
        public Rounded(a2.h_2 roundRect) {
            super(roundRect);
        }
    }
}
