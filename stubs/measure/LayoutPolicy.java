// Stand-in for Compose's MeasurePolicy under the tool-invented name measure.LayoutPolicy; every
// s2.k0_2 is one.
package measure;

public interface LayoutPolicy {
}
