/*
 * Empty node type returned by Scrollable's default createNode.
 */
package app.graphics;

import ui.Brush;

public final class ScrollableNode extends Brush.Node {}
