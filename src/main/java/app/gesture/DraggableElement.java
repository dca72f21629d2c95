/*
 * Describes a draggable modifier that is always vertical and always enabled, and builds or
 * refreshes a DraggableNode from it. create copies the state, orientation and both callbacks into
 * a new node. update writes changes into an existing node and tells updateNode whether the state
 * or the orientation changed. equals and hashCode use the same fields, so two elements built from
 * equal state and callbacks compare equal.
 */
package app.gesture;

import iw.Unit;
import app.converters.HashCombiner;
import kotlin.coroutines.Continuation;
import nx.CoroutineScope;
import app.functions.SuspendTriFunction;
import app.geometry.OffsetMath;
import ui.Brush;
import app.ui.node.ModifierNodeElement;
import xw.CatalogUtils;

public final class DraggableElement extends ModifierNodeElement {
    /**
     * One factory is shared by every node this element creates or updates.
     */
    public static final NodeFactory nodeFactory = new NodeFactory();
    public final boolean enabled;
    public final SuspendTriFunction<CoroutineScope, OffsetMath, Continuation<? super Unit>, Object> onDragStarted;
    public final SuspendTriFunction<CoroutineScope, Float, Continuation<? super Unit>, Object> onDragStopped;
    public final Orientation orientation;
    public final DragState state;

    public DraggableElement(DragState dragState, SuspendTriFunction onDragStarted, SuspendTriFunction onDragStopped) {
        this.state = dragState;
        // Orientation and enabled are fixed here and do not come from any argument.
        this.orientation = Orientation.Vertical;
        this.enabled = true;
        this.onDragStarted = onDragStarted;
        this.onDragStopped = onDragStopped;
    }

    @Override // app.ui.node.ModifierNodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DraggableElement draggableElement = (DraggableElement) obj;
        if (!CatalogUtils.areEqual(this.state, draggableElement.state)) {
            return false;
        }
        return this.orientation == draggableElement.orientation && this.enabled == draggableElement.enabled && CatalogUtils.areEqual(this.onDragStarted, draggableElement.onDragStarted) && CatalogUtils.areEqual(this.onDragStopped, draggableElement.onDragStopped);
    }

    @Override // app.ui.node.ModifierNodeElement
    public final int hashCode() {
        // Mixes state, orientation, enabled and the two callbacks, plus constant false terms, so
        // elements that are equal under equals get equal hashes.
        return Boolean.hashCode(false) + ((this.onDragStopped.hashCode() + ((this.onDragStarted.hashCode() + HashCombiner.combine(HashCombiner.combine((this.orientation.hashCode() + this.state.hashCode() * 31) * 31, this.enabled, 961), false, 31)) * 31)) * 31);
    }

    @Override // app.ui.node.ModifierNodeElement
    public final Brush.Node create() {
        Orientation orientation = this.orientation;
        // The constructor gets enabled, null and the orientation, and the remaining node fields
        // are assigned directly.
        DraggableNode draggableNode = new DraggableNode(nodeFactory, this.enabled, null, orientation);
        draggableNode.state = this.state;
        draggableNode.orientation = orientation;
        draggableNode.onDragStarted = this.onDragStarted;
        draggableNode.onDragStopped = this.onDragStopped;
        return draggableNode;
    }

    @Override // app.ui.node.ModifierNodeElement
    public final void update(Brush.Node node) {
        DraggableNode draggableNode = (DraggableNode) node;
        DragState dragState = draggableNode.state;
        DragState dragState2 = this.state;
        // The flag starts true, turns false when the state is equal, and turns true again on an
        // orientation change. For example, the same state with a new orientation gives true.
        boolean z = true;
        if (CatalogUtils.areEqual(dragState, dragState2)) {
            z = false;
        } else {
            draggableNode.state = dragState2;
        }
        Orientation orientation = draggableNode.orientation;
        Orientation orientation2 = this.orientation;
        if (orientation != orientation2) {
            draggableNode.orientation = orientation2;
            z = true;
        }
        // Callbacks are always replaced, but a new callback alone does not set the change flag.
        draggableNode.onDragStarted = this.onDragStarted;
        draggableNode.onDragStopped = this.onDragStopped;
        draggableNode.updateNode(nodeFactory, this.enabled, null, orientation2, z);
    }
}
