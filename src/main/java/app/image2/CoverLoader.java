package app.image2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import app.api.FileApi;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;

/** Shows a composition's cover, the artwork embedded in its file (read by the FileApi), in a list item's ImageView or the media session. */
public final class CoverLoader {
    public final FileApi fileApi;
    public final fv.p_2 ioScheduler;
    public final fv.p_2 uiScheduler;

    public CoverLoader(FileApi fileApi, fv.p_2 ioScheduler, fv.p_2 uiScheduler) {
        this.fileApi = fileApi;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
    }

    /** The composition's cover, decoded on the io scheduler; empty for a file without one. */
    public Maybe<Bitmap> loadCover(long compositionId) {
        return Maybe.wrap((io.reactivex.rxjava3.core.MaybeSource<byte[]>) fileApi.getFileStream(compositionId))
                .map(bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.length))
                .subscribeOn(ioScheduler);
    }

    /**
     * Clears the view, then shows the cover once decoded if the view still shows this composition; a file without one
     * leaves it empty. A view already given this composition as it is (its row's data equal: the file's time and size,
     * the cover time) is left as it is (a list binds its rows on each layout); a changed file's cover is loaded again.
     */
    public Disposable displayCover(ImageView view, gi.Composition composition) {
        if (composition.equals(view.getTag())) {
            return Disposable.empty();
        }
        view.setTag(composition);
        view.setImageDrawable(null);
        return loadCover(composition.id)
                .observeOn(uiScheduler)
                .subscribe(bitmap -> {
                    if (composition.equals(view.getTag())) {
                        view.setImageBitmap(bitmap);
                    }
                }, logging.Logger::log);
    }
}
