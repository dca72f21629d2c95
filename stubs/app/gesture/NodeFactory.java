// Stand-in for Compose foundation's DraggableElement.CanDrag ((PointerInputChange) -> Boolean = { true })
// under the tool-invented name app.gesture.NodeFactory: every pointer may start a drag.
package app.gesture;

public final class NodeFactory implements ww.l_2<Object, Boolean> {
    @Override
    public Boolean b(Object change) {
        return Boolean.TRUE;
    }
}
