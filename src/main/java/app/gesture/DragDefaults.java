/*
 * Holds one shared float consumer that ignores its input. SuspendDragHandler.drag uses it as its
 * default.
 */
package app.gesture;

public final class DragDefaults {
    public static final NoOpFloatConsumer noOpFloatConsumer = new NoOpFloatConsumer();
}
