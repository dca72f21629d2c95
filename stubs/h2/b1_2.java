// Stand-in for Compose's VectorProperty (minified h2.b1_2): the animatable properties of a vector
// (path data, fill, stroke, transforms ...), one subclass each.
package h2;

/**
 * Each property here is a plain class typed Object; Compose's are singleton objects typed by their
 * value, such as Float.
 */
public abstract class b1_2<T> {
    public static final class a_2 extends b1_2<Object> {
    }

    public static final class b_2 extends b1_2<Object> {
    }

    public static final class c_2 extends b1_2<Object> {
    }

    public static final class d_2 extends b1_2<Object> {
    }

    public static final class e_2 extends b1_2<Object> {
    }

    public static final class f_2 extends b1_2<Object> {
    }

    public static final class g_2 extends b1_2<Object> {
    }

    public static final class h_2 extends b1_2<Object> {
    }

    public static final class i_2 extends b1_2<Object> {
    }

    public static final class j extends b1_2<Object> {
    }

    public static final class k_2 extends b1_2<Object> {
    }

    public static final class l_2 extends b1_2<Object> {
    }

    public static final class m_2 extends b1_2<Object> {
    }

    public static final class n_2 extends b1_2<Object> {
    }

    public static final class o_2 extends b1_2<Object> {
    }

    public static final class p_2 extends b1_2<Object> {
    }
}
