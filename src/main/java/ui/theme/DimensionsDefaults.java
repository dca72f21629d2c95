/*
 * Creates the static dimensions x4_2 once, around a DefaultDimensionsFactory, at class
 * initialization.
 */
package ui.theme;

import g1.x4_2;

public final class DimensionsDefaults {
    public static final x4_2 dimensions;

    static {
        DefaultDimensionsFactory factory = new DefaultDimensionsFactory();
        dimensions = new x4_2<>(factory);
    }
}
