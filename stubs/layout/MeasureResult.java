// Stand-in for Compose's MeasureResult under the tool-invented name layout.MeasureResult;
// s2.m0_2.Result implements it.
package layout;

public interface MeasureResult {
}
