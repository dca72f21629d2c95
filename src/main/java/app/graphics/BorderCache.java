package app.graphics;

/**
 * What a border node keeps between draws (Compose foundation's BorderCache under an app name): the
 * offscreen bitmap a, its canvas b and draw scope c, and the border path d; each made on first use.
 * The int is the $default mask of the constructor (all four start empty).
 */
public final class BorderCache {
    public b2.d0_2 a;
    public b2.x_2 b;
    public d2.a_2 c;
    public b2.k0_2 d;

    public BorderCache(int defaults) {
    }
}
