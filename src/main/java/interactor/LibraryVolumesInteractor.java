package interactor;

import android.content.Context;

/** Interactor of the library's storage volumes screen; works on the app context's volumes. */
public final class LibraryVolumesInteractor {
    public final Context context;

    public LibraryVolumesInteractor(Context context) {
        this.context = context;
    }
}
