package cache;

import gi.Composition;

/** What is kept for a composition beside its row (covers and the like); dropped when its file changes. */
public interface CompositionCache {
    void invalidate(Composition composition);
}
