/*
 * Builds the track-number writer that CompositionEditorInteractor.editTrackNumber hands to
 * editComposition, which calls apply with the composition's file item, runs the writer, then has
 * the library row follow the tags written.
 */
package app.interactor;

import app.tagging.TrackNumberWriter;
import io.reactivex.rxjava3.functions.Function;
import media.MediaItem;

/** The track-number edit of one composition: builds its writer for the composition's file. */
public final class CompositionValueUpdate implements Function<MediaItem, TrackNumberWriter> {
    public final CompositionEditorInteractor interactor;
    public final long compositionId;
    public final Long number;

    public CompositionValueUpdate(CompositionEditorInteractor interactor, long compositionId, Long number) {
        this.interactor = interactor;
        this.compositionId = compositionId;
        this.number = number;
    }

    @Override
    public TrackNumberWriter apply(MediaItem item) {
        // The writer uses the interactor's FileEditor, the same one its reads go through; number
        // is passed on as given, null included.
        return new TrackNumberWriter(interactor.fileEditor, item, number);
    }
}
