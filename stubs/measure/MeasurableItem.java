// Stand-in for Compose's Measurable under the tool-invented name measure.MeasurableItem; s2.j0_2 extends
// it (measure = H, the result seen as a MeasuredItem).
package measure;

public interface MeasurableItem {
    MeasuredItem measure(long constraints);
}
