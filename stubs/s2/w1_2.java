// Stand-in for Compose's SubcomposeMeasureScope (minified s2.w1_2); E0 = subcompose(slotId, content):
// composes content for the slot and gives its layout nodes to measure.
package s2;

import java.util.List;

public interface w1_2 extends m0_2, measure.SubcomposeScope {
    List<j0_2> E0(Object slotId, ww.p_2 content);

    @Override
    default List<j0_2> subcompose(Object slotId, ww.p_2 content) {
        return E0(slotId, content);
    }
}
