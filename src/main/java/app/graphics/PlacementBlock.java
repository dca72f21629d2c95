package app.graphics;

/** Placement blocks of the graphics layouts (merged lambda group); kind 0 places nothing (ImageMeasurePolicy). */
public final class PlacementBlock implements ww.l_2<Object, Object> {
    public PlacementBlock(int kind) {
    }

    @Override
    public Object b(Object placementScope) {
        return iw.z_2.a;
    }
}
