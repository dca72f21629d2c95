// Stand-in for Compose's PaddingValues (minified i0.d1_2), in dp.
package i0;

public interface d1_2 {
    float start(r3.o_2 layoutDirection);

    float top();

    float end(r3.o_2 layoutDirection);

    float bottom();
}
