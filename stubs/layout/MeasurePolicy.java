// Stand-in for Compose's MeasurePolicy under the tool-invented name layout.MeasurePolicy; an s2.k0_2
// whose stand-in measure hands on to this one.
package layout;

import java.util.List;

public interface MeasurePolicy extends s2.k0_2 {
    MeasureResult measure(MeasureScope scope, List<? extends Measurable> measurables, long constraints);

    @Override
    default s2.m0_2.Result measure(s2.m0_2 scope, List<? extends s2.j0_2> measurables, long constraints) {
        return (s2.m0_2.Result) measure((MeasureScope) scope, measurables, constraints);
    }
}
