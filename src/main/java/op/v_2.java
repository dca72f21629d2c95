package op;

/**
 * App surface composable (R8 name): the content in a material surface of the given shape and colour,
 * raised by elevation, its shadow drawn at shadowAlpha. A contentColor of 0 leaves the content colour
 * to the surface colour's contrast.
 */
public final class v_2 {
    private v_2() {
    }

    public static void b(float shadowAlpha, float elevation, u1.j modifier, p0.e_2 shape, long color, long contentColor,
            float tonalElevation, int defaults, o1.i_2 content, g1.q_2 composer, int changed) {
        g1.u_2 c = composer.q(-1480311219);
        if (c.C(changed & 1, true)) {
            // The surface stand-in draws no shadows, so shadowAlpha goes no further.
            d1.q3_2.a(modifier, shape, color, contentColor, tonalElevation, elevation, content, c, 0,
                    contentColor == 0L ? defaults | 8 : defaults);
        } else {
            c.v();
        }
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                b(shadowAlpha, elevation, modifier, shape, color, contentColor, tonalElevation, defaults, content,
                        (g1.q_2) cc, g1.g3_2.b(changed | 1));
                return iw.z_2.a;
            };
        }
    }
}
