// Stand-in for Compose's PointerEvent (minified o2.r_2): the changes of one input event.
package o2;

import java.util.Collections;
import java.util.List;

public final class r_2 {
    public final List<z_2> changes;

    public r_2(List<z_2> changes) {
        this.changes = Collections.unmodifiableList(changes);
    }
}
