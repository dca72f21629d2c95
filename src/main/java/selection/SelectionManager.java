package selection;

import java.util.LinkedHashSet;
import java.util.Set;

/** The items selected in the library lists, in the order they were picked. */
public final class SelectionManager {
    public final Set<Long> selectedIds = new LinkedHashSet<>();
}
