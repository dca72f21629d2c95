// Stand-in for Compose's Modifier (minified u1.j): an ordered chain of elements; f = then.
// a_2 is Modifier.Companion, the empty modifier (instance l).
package u1;

import java.util.ArrayList;
import java.util.List;

public interface j extends ui.UiModifier, ui.Brush {
    /** then: this modifier's elements followed by other's. */
    default j f(j other) {
        if (other == null || other instanceof a_2 || other instanceof Modifier.Companion) {
            return this;
        }
        return new Chain(this, other);
    }

    /** The elements in order, outermost first. */
    default List<Element> elements() {
        ArrayList<Element> out = new ArrayList<>();
        collect(this, out);
        return out;
    }

    private static void collect(j m, List<Element> out) {
        if (m instanceof Chain) {
            collect(((Chain) m).outer, out);
            collect(((Chain) m).inner, out);
        } else if (m instanceof Element) {
            out.add((Element) m);
        }
    }

    /** One modifier element (Modifier.Element). */
    interface Element extends j {
    }

    /** Modifier.Companion: the empty modifier. */
    class a_2 implements j {
        public static final a_2 l = new a_2();

        protected a_2() {
        }

        @Override
        public j f(j other) {
            return other;
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    }

    /** CombinedModifier */
    final class Chain implements j {
        final j outer;
        final j inner;

        Chain(j outer, j inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Chain && ((Chain) o).outer.equals(outer) && ((Chain) o).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }

        @Override
        public String toString() {
            return elements().toString();
        }
    }
}
