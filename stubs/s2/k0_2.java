// Stand-in for Compose's MeasurePolicy (minified s2.k0_2).
package s2;

import java.util.List;

public interface k0_2 extends measure.LayoutPolicy {
    m0_2.Result measure(m0_2 scope, List<? extends j0_2> measurables, long constraints);
}
