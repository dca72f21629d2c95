package widgetdata;

/** Colours a widget is drawn with. */
public final class WidgetStyle {
    public final int backgroundColor;
    public final int textColor;

    public WidgetStyle(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }
}
