/*
 * Holds the excluded-folders folder list wrapped in a ScreenState; MultiActionHandler replaces the
 * whole instance whenever a new ScreenState arrives.
 */
package app.excludedfolders;

import app.composition.IgnoredFolder;

import screenstate.ScreenState;

public final class ExcludedFoldersState {
    public final ScreenState<hx.b_2<IgnoredFolder>> folders;

    /**
     * mask is ignored: every state built through this constructor or the no-argument one starts as
     * ScreenState.Loading(null).
     */
    public ExcludedFoldersState(int mask) {
        this(new ScreenState.Loading(null));
    }

    public ExcludedFoldersState(ScreenState<? extends hx.b_2<IgnoredFolder>> folders) {
        this.folders = (ScreenState<hx.b_2<IgnoredFolder>>) (ScreenState) folders;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExcludedFoldersState)) {
            return false;
        }
        ExcludedFoldersState excludedFoldersState = (ExcludedFoldersState) obj;
        return xw.l_2.a(this.folders, excludedFoldersState.folders);
    }

    @Override
    public final int hashCode() {
        // Equality and hash both depend only on folders; a null folders makes hashCode throw
        // NullPointerException.
        return this.folders.hashCode();
    }

    @Override
    public final String toString() {
        return "ExcludedFoldersState(folders=" + this.folders + ")";
    }

    public ExcludedFoldersState() {
        this(0);
    }
}
