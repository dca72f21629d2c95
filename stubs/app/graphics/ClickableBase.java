// Stand-in for Compose foundation's AbstractClickableNode (unimported in app.graphics): a modifier
// node that runs onClick when tapped while enabled.
package app.graphics;

public abstract class ClickableBase extends ui.Brush.Node {
    public boolean enabled = true;
    public functions.Action<iw.Unit> onClick;
}
