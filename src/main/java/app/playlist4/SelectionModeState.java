/*
 * Immutable value holding the number of selected items and the total number of selected
 * compositions. Equality compares both counts, and the hash combines both, so equal states always
 * hash alike.
 */
package app.playlist4;

public final class SelectionModeState {
    public final int selectedItemsCount;
    public final int totalSelectedCompositionsCount;

    public SelectionModeState(int selectedItemsCount, int totalSelectedCompositionsCount) {
        this.selectedItemsCount = selectedItemsCount;
        this.totalSelectedCompositionsCount = totalSelectedCompositionsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionModeState)) {
            return false;
        }
        SelectionModeState selectionModeState = (SelectionModeState) obj;
        // Two states are equal only when both counts match; any object that is not a
        // SelectionModeState is never equal.
        return this.selectedItemsCount == selectionModeState.selectedItemsCount && this.totalSelectedCompositionsCount == selectionModeState.totalSelectedCompositionsCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the counts (2, 5) hash to 5 + 2 * 31 = 67.
        return Integer.hashCode(this.totalSelectedCompositionsCount) + (Integer.hashCode(this.selectedItemsCount) * 31);
    }

    @Override
    public final String toString() {
        return "SelectionModeState(selectedItemsCount=" + this.selectedItemsCount + ", totalSelectedCompositionsCount=" + this.totalSelectedCompositionsCount + ")";
    }
}
