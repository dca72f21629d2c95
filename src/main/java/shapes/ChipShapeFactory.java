package shapes;

import ui.theme.AppShapes;

/** Default value of the theme's shape locals (kind 1: chips, kind 2: cards): the app's shapes. */
public class ChipShapeFactory implements ww.a_2 {
    public final int kind;

    public ChipShapeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 1:
            case 2:
                return new AppShapes();
            default:
                throw new IllegalStateException("Shapes not provided");
        }
    }
}
