// Stand-in for Compose's AnnotatedString (minified f3.c_2): m = the text; the annotations are
// ranges over it. b_2 = its Builder (l = text, m = open ranges, n = all ranges; a = append,
// b = pop, d = toAnnotatedString) and b_2.a_2 = MutableRange(item, start, end, mask).
package f3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c_2 implements CharSequence {
    public final String m;
    public final List<Range> annotations;

    public c_2(String text, List<Range> annotations) {
        this.m = text;
        this.annotations = Collections.unmodifiableList(annotations);
    }

    public c_2(String text) {
        this(text, Collections.emptyList());
    }

    public static final class Range {
        public final Object item;
        public final int start;
        public final int end;

        public Range(Object item, int start, int end) {
            this.item = item;
            this.start = start;
            this.end = end;
        }
    }

    @Override
    public int length() {
        return m.length();
    }

    @Override
    public char charAt(int index) {
        return m.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Compose returns an AnnotatedString that keeps the ranges overlapping the slice; this
        // stub returns plain text without annotations.
        return m.subSequence(start, end);
    }

    @Override
    public String toString() {
        return m;
    }

    @Override
    public boolean equals(Object o) {
        // Compose compares every style and annotation; this stub counts any two as equal when the
        // text matches and the number of ranges is the same.
        return o instanceof c_2 && ((c_2) o).m.equals(m) && ((c_2) o).annotations.size() == annotations.size();
    }

    @Override
    public int hashCode() {
        return m.hashCode();
    }

    public static final class b_2 {
        public final StringBuilder l = new StringBuilder();
        public final ArrayList<a_2<?>> m = new ArrayList<>();
        public final ArrayList<a_2<?>> n = new ArrayList<>();

        /** append(AnnotatedString) */
        public void a(c_2 text) {
            int offset = l.length();
            l.append(text.m);
            for (Range r : text.annotations) {
                n.add(new a_2<>(r.item, r.start + offset, r.end + offset, 0));
            }
        }

        /** pop: the last opened range ends here. */
        public void b() {
            if (m.isEmpty()) {
                throw new IllegalStateException("Nothing to pop.");
            }
            m.remove(m.size() - 1).end = l.length();
        }

        /** toAnnotatedString */
        public c_2 d() {
            ArrayList<Range> ranges = new ArrayList<>();
            for (a_2<?> r : n) {
                ranges.add(new Range(r.item, r.start, r.end == Integer.MIN_VALUE ? l.length() : r.end));
            }
            return new c_2(l.toString(), ranges);
        }

        public static final class a_2<T> {
            public final T item;
            public final int start;
            public int end;

            /** MutableRange$default: mask bit 4 leaves end open (Integer.MIN_VALUE). */
            public a_2(T item, int start, int end, int mask) {
                this.item = item;
                this.start = start;
                this.end = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
            }
        }
    }
}
