// Stand-in for Compose's DrawModifierNode under the tool-invented name node.DrawNode.
package node;

public interface DrawNode {
    void draw(ContentDrawer drawer);
}
