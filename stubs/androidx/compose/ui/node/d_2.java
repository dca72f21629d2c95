// Stand-in for Compose's LayoutNode (minified androidx.compose.ui.node.d_2): the node a Layout
// emits. It holds the measure policy, the modifier, the composition locals and the child nodes;
// measure runs the modifier's layout elements (outermost first) and then the policy over the
// children; draw runs the draw elements around the children's drawing.
package androidx.compose.ui.node;

import java.util.ArrayList;
import java.util.List;

import s2.g1_2;
import s2.j0_2;
import s2.m0_2;

public class d_2 implements u2.g_2, g1.u_2.NodeParent, j0_2 {
    /** A modifier element that takes part in measuring (Modifier.layout, padding, size ...). */
    public interface LayoutElement extends u1.j.Element {
        m0_2.Result measure(m0_2 scope, j0_2 measurable, long constraints);
    }

    /** A modifier element that draws (drawBehind, background ...); content draws what is inside. */
    public interface DrawElement extends u1.j.Element {
        void draw(d2.a_2 scope, Runnable content);
    }

    /** A modifier element told the measured size (packed IntSize) when it changes. */
    public interface SizeElement extends u1.j.Element {
        void onRemeasured(long size);
    }

    /** A modifier element that gives data to the parent's measure policy (weight, align ...). */
    public interface ParentDataElement extends u1.j.Element {
        Object parentData(Object inner);
    }

    public s2.k0_2 measurePolicy;
    public u1.j modifier = u1.j.a_2.l;
    public g1.x2_2 locals;
    public int compositeKeyHash;
    public d_2 parent;
    public final ArrayList<d_2> children = new ArrayList<>();
    private Link outer;
    private long lastSize = -1;
    /** Set when something asked for a new draw. */
    public boolean drawInvalid = true;

    /**
     * The Layout composable: emits a layout node with the policy and modifier, and composes content
     * (a composable Function2, or null) as its children.
     */
    public static void layout(g1.q_2 composer, s2.k0_2 policy, u1.j modifier, ww.p_2 content) {
        g1.u_2 c = (g1.u_2) composer;
        long hash = c.T;
        g1.x2_2 localMap = c.O();
        c.s();
        if (c.S) {
            c.u(u2.g_2.a_2.b_5);
        } else {
            c.B();
        }
        b2.p0_2.c(c, policy, u2.g_2.a_2.e_4);
        b2.p0_2.c(c, localMap, u2.g_2.a_2.d_4);
        b2.p0_2.a(c, Long.hashCode(hash), u2.g_2.a_2.f);
        b2.p0_2.c(c, modifier, u2.g_2.a_2.c_4);
        if (content != null) {
            content.m(c, 0);
        }
        c.J();
    }

    @Override
    public void setChildren(List<Object> nodes) {
        children.clear();
        for (Object n : nodes) {
            d_2 child = (d_2) n;
            child.parent = this;
            children.add(child);
        }
    }

    /** Set when the semantics or the measurement must be worked out again. */
    public boolean semanticsInvalid;
    public boolean measureInvalid;

    /** invalidateSemantics */
    public void R() {
        semanticsInvalid = true;
    }

    /** invalidateMeasurements */
    public void P() {
        measureInvalid = true;
    }

    public r3.c_2 density() {
        return (r3.c_2) (locals != null ? locals : g1.u_2.emptyLocals()).get(v2.a2_2.h_4);
    }

    public r3.o_2 layoutDirection() {
        return locals != null ? (r3.o_2) locals.get(v2.a2_2.n_3) : r3.o_2.Ltr;
    }

    private Link chain() {
        if (outer == null || outer.modifier != modifier) {
            Link link = new Link(null, null);
            List<u1.j.Element> elements = modifier.elements();
            for (int i = elements.size() - 1; i >= 0; i--) {
                if (elements.get(i) instanceof LayoutElement) {
                    link = new Link((LayoutElement) elements.get(i), link);
                }
            }
            link.modifier = modifier;
            outer = link;
        }
        return outer;
    }

    @Override
    public g1_2 H(long constraints) {
        g1_2 measured = chain().H(constraints);
        long size = ((long) measured.l << 32) | (measured.m & 0xffffffffL);
        if (size != lastSize) {
            lastSize = size;
            for (u1.j.Element e : modifier.elements()) {
                if (e instanceof SizeElement) {
                    ((SizeElement) e).onRemeasured(size);
                }
            }
        }
        return measured;
    }

    @Override
    public Object parentData() {
        Object data = null;
        List<u1.j.Element> elements = modifier.elements();
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (elements.get(i) instanceof ParentDataElement) {
                data = ((ParentDataElement) elements.get(i)).parentData(data);
            }
        }
        return data;
    }

    /** Measures this node as the root and places it at the origin. */
    public void measureAndLayout(long constraints) {
        H(constraints).l0(0L, 0f, null);
    }

    public int width() {
        return outer == null ? 0 : outer.l;
    }

    public int height() {
        return outer == null ? 0 : outer.m;
    }

    /** Position of the node in its parent's inner space (packed IntOffset). */
    public long position() {
        return outer == null ? 0L : outer.position;
    }

    /** Draws this node and its children into canvas, at the node's position. */
    public void draw(b2.x0_2 canvas) {
        if (outer == null) {
            return;
        }
        drawInvalid = false;
        canvas.h();
        canvas.translate((int) (outer.position >> 32), (int) outer.position);
        d2.a_2 scope = new d2.a_2();
        scope.l.a = density();
        scope.l.b = layoutDirection();
        scope.l.c = canvas;
        scope.l.d = a2.d_2.of(outer.l, outer.m);
        List<u1.j.Element> elements = modifier.elements();
        drawFrom(elements, 0, scope, canvas);
        canvas.p();
    }

    private void drawFrom(List<u1.j.Element> elements, int index, d2.a_2 scope, b2.x0_2 canvas) {
        for (int i = index; i < elements.size(); i++) {
            if (elements.get(i) instanceof DrawElement) {
                int next = i + 1;
                ((DrawElement) elements.get(i)).draw(scope, () -> drawFrom(elements, next, scope, canvas));
                return;
            }
        }
        long inner = innerOffset();
        canvas.h();
        canvas.translate((int) (inner >> 32), (int) inner);
        for (d_2 child : children) {
            child.draw(canvas);
        }
        canvas.p();
    }

    /** Offset of the innermost link (where the children are placed) from the outer link. */
    private long innerOffset() {
        int x = 0;
        int y = 0;
        for (Link l = outer.inner; l != null; l = l.inner) {
            x += (int) (l.position >> 32);
            y += (int) l.position;
        }
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** One step of the measure chain: a layout element, or (element null) the measure policy. */
    final class Link extends g1_2 implements j0_2, m0_2 {
        final LayoutElement element;
        final Link inner;
        u1.j modifier;
        m0_2.Result result;

        Link(LayoutElement element, Link inner) {
            this.element = element;
            this.inner = inner;
        }

        @Override
        public g1_2 H(long constraints) {
            if (element != null) {
                result = element.measure(this, inner, constraints);
            } else if (measurePolicy != null) {
                result = measurePolicy.measure(this, children, constraints);
            } else {
                result = stack(constraints);
            }
            long size = r3.a_2.constrain(constraints, ((long) result.width << 32) | (result.height & 0xffffffffL));
            l = (int) (size >> 32);
            m = (int) size;
            return this;
        }

        /** Without a policy (a root or slot node) the children are stacked at the top start. */
        private m0_2.Result stack(long constraints) {
            g1_2[] placeables = new g1_2[children.size()];
            int w = r3.a_2.j(constraints);
            int h = r3.a_2.i(constraints);
            for (int i = 0; i < placeables.length; i++) {
                placeables[i] = children.get(i).H(constraints);
                w = Math.max(w, placeables[i].l);
                h = Math.max(h, placeables[i].m);
            }
            return S(w, h, null, s -> {
                for (g1_2 p : placeables) {
                    g1_2.a_2.s((g1_2.a_2) s, p, 0, 0);
                }
                return iw.z_2.a;
            });
        }

        @Override
        protected void placed() {
            result.place();
        }

        @Override
        public Object parentData() {
            return d_2.this.parentData();
        }

        @Override
        public r3.o_2 getLayoutDirection() {
            return layoutDirection();
        }

        @Override
        public float getDensity() {
            return density().getDensity();
        }

        @Override
        public float M0() {
            return density().M0();
        }
    }
}
