// Stand-in for Compose's ContentDrawScope under the tool-invented name: a DrawScope that can draw
// the content it wraps.
package drawing;

public interface ContentDrawScope extends DrawScope {
    void drawContent();
}
