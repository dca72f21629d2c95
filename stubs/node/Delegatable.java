// Stand-in for Compose's DelegatableNode under the tool-invented name node.Delegatable; every
// ui.Brush.Node is one.
package node;

public interface Delegatable {
}
