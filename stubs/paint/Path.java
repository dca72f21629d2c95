// Stand-in for Compose's Path under the tool-invented name paint.Path: holds the android Path.
package paint;

public class Path {
    public final android.graphics.Path path;

    public Path(android.graphics.Path path) {
        this.path = path;
    }
}
