// Stand-in for Compose's ModifierNodeElement under the tool-invented name node.NodeElement: a
// modifier element that makes its node (create) when first drawn and draws through it.
package node;

public abstract class NodeElement implements u1.j.Element, androidx.compose.ui.node.d_2.DrawElement {
    private ui.Brush.Node node;

    public abstract ui.Brush.Node create();

    public abstract void update(ui.Brush.Node node);

    @Override
    public void draw(d2.a_2 scope, Runnable content) {
        if (node == null) {
            node = create();
        }
        node.draw(scope, content);
    }
}
