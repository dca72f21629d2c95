package diffing;

import java.util.List;

/** Lists what changed between two versions of one list item (the item's payloads), or null. */
public interface ChangesCalculator {
    List calculateChanges(Object oldItem, Object newItem);
}
