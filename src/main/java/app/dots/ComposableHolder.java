/*
 * Creates one composable wrapper, with a fixed key, once at class load.
 */
package app.dots;

public final class ComposableHolder {
    public static final o1.i_2 content;

    static {
        r1.s_2 body = new r1.s_2(1);
        content = new o1.i_2(1913397834, false, body);
    }
}
