// Stand-in for Compose's Measurable (minified s2.j0_2); H = measure(constraints).
package s2;

public interface j0_2 extends layout.Measurable, measure.MeasurableItem {
    g1_2 H(long constraints);

    /** The layout id or parent data the element chain attached (Modifier.layoutId, weight ...). */
    default Object parentData() {
        return null;
    }

    @Override
    default measure.MeasuredItem measure(long constraints) {
        return new measure.MeasuredItem(H(constraints));
    }
}
