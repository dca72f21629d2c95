// Stand-in for Compose's AndroidPath under the tool-invented name paint.PathImpl.
package paint;

public final class PathImpl extends Path {
    public PathImpl(android.graphics.Path path) {
        super(path);
    }
}
