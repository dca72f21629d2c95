package dragging;

/** A list row told when it is picked up or put down by a drag. */
public interface DraggableHolder {
    void setDragging(boolean dragging);
}
