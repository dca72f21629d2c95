package app.batch;

import music.Composition2;

/** Reads a list row's composition id (the delete tasks collect ids with it). */
public final class CompositionIdGetter {
    public static final CompositionIdGetter INSTANCE = new CompositionIdGetter();

    private CompositionIdGetter() {}

    public Object get(Composition2 composition) {
        return composition.getId();
    }
}
