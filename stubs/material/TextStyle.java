// Stand-in for Compose material3's Typography under the tool-invented name material.TextStyle;
// d1.h4_2 is one. color is its bodyMedium style.
package material;

public abstract class TextStyle {
    public final f3.x2_2 color;

    protected TextStyle(f3.x2_2 color) {
        this.color = color;
    }
}
