// Stand-in for Compose's ObserverModifierNode under the tool-invented name node.ObserverNode.
package node;

public interface ObserverNode {
    default void onObservedReadsChanged() {
    }
}
