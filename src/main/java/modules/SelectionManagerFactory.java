package modules;

import selection.SelectionManager;

/** Builds the SelectionManager; a new one on every get(). */
public final class SelectionManagerFactory implements wu.e_2<SelectionManager> {
    public SelectionManagerFactory() {
    }

    @Override
    public SelectionManager get() {
        return new SelectionManager();
    }
}
