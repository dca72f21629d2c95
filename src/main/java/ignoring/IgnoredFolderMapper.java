package ignoring;

import app.composition.IgnoredFolder;
import library.LibraryFilesInteractor;

/** Once a folder is ignored, its compositions leave the library; gives the folder back. */
public final class IgnoredFolderMapper implements jv.j {
    public final int kind;
    public final LibraryFilesInteractor interactor;

    public IgnoredFolderMapper(int kind, LibraryFilesInteractor interactor) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public Object apply(Object value) {
        IgnoredFolder folder = (IgnoredFolder) value;
        return interactor.repository.deleteCompositionsUnder(folder.path).map(count -> folder);
    }
}
