// Stand-in for Compose's SubcomposeLayoutKt (minified s2.s1_2); b = SubcomposeLayout(modifier,
// measurePolicy, composer, changed, default). The policy (SubcomposeMeasureScope, boxed
// Constraints) -> MeasureResult runs at measure time and composes each slot's content in its own
// composition, under the locals and effect context of this place.
package s2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.ui.node.d_2;
import g1.q_2;
import g1.u_2;

public final class s1_2 {
    private s1_2() {
    }

    public static void b(u1.j modifier, ww.p_2 measurePolicy, q_2 composer, int changed, int defaults) {
        u_2 c = composer.q(-1298353104);
        if ((defaults & 1) != 0) {
            modifier = u1.j.a_2.l;
        }
        Object slot = c.h();
        if (slot == q_2.a_2.a) {
            slot = new State(c.z());
            c.E(slot);
        }
        State state = (State) slot;
        state.policy = measurePolicy;
        state.locals = c.O();
        c.s();
        if (c.S) {
            c.u(u2.g_2.a_2.b_5);
        } else {
            c.B();
        }
        b2.p0_2.c(c, state.measurePolicy, u2.g_2.a_2.e_4);
        b2.p0_2.c(c, state.locals, u2.g_2.a_2.d_4);
        b2.p0_2.c(c, modifier, u2.g_2.a_2.c_4);
        c.apply(state, (node, st) -> {
            ((State) st).node = (d_2) node;
            return iw.z_2.a;
        });
        c.J();
        g1.f3_2 scope = c.V();
        if (scope != null) {
            u1.j m = modifier;
            scope.d = (cc, ch) -> {
                b(m, measurePolicy, (q_2) cc, g1.g3_2.b(changed | 1), defaults);
                return iw.z_2.a;
            };
        }
    }

    /** SubcomposeLayoutState: one composition per slot id. */
    static final class State {
        /**
         * No slot is ever removed: each id once subcomposed keeps its composition, and its nodes
         * stay among the node's children after every later measure, while Compose disposes, or
         * deactivates for reuse, the slots a pass skipped.
         */
        final Map<Object, u_2> slots = new LinkedHashMap<>();
        d_2 node;
        final kotlin.coroutines.CoroutineContext context;
        ww.p_2 policy;
        g1.x2_2 locals;
        final k0_2 measurePolicy = (scope, measurables, constraints) -> {
            m0_2.Result result = (m0_2.Result) policy.m(new Scope(scope), new r3.a_2(constraints));
            ArrayList<Object> all = new ArrayList<>();
            // Children follow the order in which each id was first subcomposed, because the map
            // keeps insertion order, while Compose moves nodes into this pass's order.
            for (u_2 composition : slots.values()) {
                all.addAll(((d_2) composition.t()).children);
            }
            if (node != null) {
                node.setChildren(all);
            }
            return result;
        };

        State(kotlin.coroutines.CoroutineContext context) {
            this.context = context;
        }

        final class Scope implements w1_2 {
            private final m0_2 outer;

            Scope(m0_2 outer) {
                this.outer = outer;
            }

            @Override
            @SuppressWarnings("unchecked")
            public List<j0_2> E0(Object slotId, ww.p_2 content) {
                d_2 holder;
                u_2 composition = slots.get(slotId);
                if (composition == null) {
                    holder = new d_2();
                    composition = new u_2(holder, locals, context);
                    slots.put(slotId, composition);
                } else {
                    holder = (d_2) composition.t();
                }
                composition.setContent(content);
                return (List<j0_2>) (List<?>) holder.children;
            }

            @Override
            public r3.o_2 getLayoutDirection() {
                return outer.getLayoutDirection();
            }

            @Override
            public float getDensity() {
                return outer.getDensity();
            }

            @Override
            public float M0() {
                return outer.M0();
            }
        }
    }
}
