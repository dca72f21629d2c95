/*
 * A single untyped source is used in three roles. With a presenter, accept shows the album-artist
 * dialog with the loaded names. With a PlayerHolder, createState wraps the holder's current buffer
 * in a CompositionStateSource. With a CompositionRepository, apply turns a composition id into a
 * CompositionSource for the URI resolved for that id. A source that does not match the role fails
 * its cast.
 */
package app.editor;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

import app.player.PlayerBuffer;
import app.player.PlayerHolder;
import app.tagging.CompositionRepository;
import storage.source.CompositionSource;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class StateMapperConsumer implements Consumer<String[]>, Function<Long, Object> {
    public final Object source;

    public StateMapperConsumer(Object source) {
        this.source = source;
    }

    @Override
    public final void accept(String[] names) {
        CompositionEditorPresenter presenter = (CompositionEditorPresenter) source;
        presenter.getViewState().showEditAlbumArtistDialog(presenter.composition, names);
    }

    public CompositionStateSource createState() {
        PlayerHolder holder = (PlayerHolder) source;
        PlayerBuffer buffer = holder.getBuffer();
        return new CompositionStateSource(buffer);
    }

    @Override
    public Object apply(Long id) {
        return new CompositionSource(((CompositionRepository) source).pathResolver.getUri(id));
    }
}
