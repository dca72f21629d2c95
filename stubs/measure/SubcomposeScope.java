// Stand-in for Compose's SubcomposeMeasureScope under the tool-invented name measure.SubcomposeScope;
// s2.w1_2 extends it (subcompose = E0).
package measure;

import java.util.List;

public interface SubcomposeScope extends layout.MeasureScope {
    List<? extends MeasurableItem> subcompose(Object slotId, ww.p_2 content);
}
