/*
 * Runnable that asks the LibraryVolumesFragment's presenter to reload; the presenter is looked up
 * when run executes, not when the runnable is made.
 */
package app.callbacks;

import kotlin.reflect.KProperty;

public final class PresenterTaskRunnable implements Runnable {
    public final LibraryVolumesFragment fragment;

    public PresenterTaskRunnable(LibraryVolumesFragment libraryVolumesFragment) {
        this.fragment = libraryVolumesFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KProperty<Object>[] properties = LibraryVolumesFragment.delegatedProperties;
        this.fragment.getPresenter().reload();
    }
}
