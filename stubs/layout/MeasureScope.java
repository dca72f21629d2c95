// Stand-in for Compose's MeasureScope under the tool-invented name layout.MeasureScope; s2.m0_2 extends
// it (layout = S).
package layout;

import java.util.Map;

public interface MeasureScope {
    MeasureResult layout(int width, int height, Map<?, Integer> alignmentLines, ww.l_2 placementBlock);
}
