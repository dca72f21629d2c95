/*
 * Combines a popup position calculation with three mappings chosen by kind: a genre to its
 * compositions, a list to a started play queue, and a throwable to a mapped error wrapped in
 * qv.g_2. Which casts succeed depends on which object was passed as source for that kind.
 */
package app.batch;

import app.interactors.LibraryInteractor;
import app.model.genres.Genre;

import java.util.List;
import java.util.Objects;

import storage.sync.SyncErrorMapper;

public final class MultiFunction implements jv.j, v3.q0_2 {
    public final Object source;
    public final int kind;

    public MultiFunction(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    @Override // v3.q0_2
    public long a(r3.l_2 anchorBounds, long windowSize, r3.o_2 layoutDirection, long popupSize) {
        // Reads a packed offset from the supplier: the high word holds the horizontal part and the
        // low word the vertical part.
        long offset = ((r3.k_2) ((ww.a_2) this.source).a()).a;
        // Each axis adds its offset to the anchor and passes it to a2.e_2.d with the popup and
        // window sizes from the matching word. Only the horizontal axis depends on the layout
        // direction; the vertical one always passes true. The results are repacked with x in the
        // high word.
        return ((long) a2.e_2.d(anchorBounds.a + ((int) (offset >> 32)), (int) (popupSize >> 32), (int) (windowSize >> 32), layoutDirection == r3.o_2.Ltr) << 32) | (a2.e_2.d(anchorBounds.b + ((int) (offset & 4294967295L)), (int) (popupSize & 4294967295L), (int) (windowSize & 4294967295L), true) & 4294967295L);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Genre genre = (Genre) obj;
                LibraryRepository repository = (LibraryRepository) this.source;
                return repository.genresStore.getCompositions(Long.valueOf(genre.id), repository.settings.useFileNameAsTitle());
            // Kind 1 and any unknown kind take this branch.
            case 1:
            default:
                List list = (List) obj;
                LibraryInteractor interactor = (LibraryInteractor) this.source;
                // The flag is set before startPlaying, so it is already true when playback starts
                // with index -1.
                interactor.playQueue.resetFlag.set(true);
                return interactor.playQueue.startPlaying(-1, list);
            case 2:
                Throwable error = (Throwable) obj;
                Throwable mapped = (Throwable) ((SyncErrorMapper) this.source).b(error);
                // A null result from the mapper throws NullPointerException with this message
                // instead of being wrapped.
                Objects.requireNonNull(mapped, "throwable is null");
                return new qv.g_2<>(mapped);
        }
    }
}
