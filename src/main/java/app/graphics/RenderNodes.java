/*
 * Places a render node at the origin with the given width and height.
 */
package app.graphics;

import android.graphics.RenderNode;

public final class RenderNodes {
    public static void setSize(RenderNode renderNode, int width, int height) {
        renderNode.setPosition(0, 0, width, height);
    }
}
