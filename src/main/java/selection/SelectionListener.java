package selection;

/** A list row that shows whether the list is in selection mode. */
public interface SelectionListener {
    void onSelectionChanged(boolean selectionMode);
}
