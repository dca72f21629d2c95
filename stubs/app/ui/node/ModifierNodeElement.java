// Stand-in for Compose's ModifierNodeElement under the tool-invented name app.ui.node.ModifierNodeElement;
// one type with node.NodeElement (the same class under another invented name).
package app.ui.node;

public abstract class ModifierNodeElement extends node.NodeElement {
}
