/*
 * RxJava consumer that receives the Disposable handed over at subscription and, at that point,
 * shows the file-change progress on the presenter's view; the disposable itself is not used.
 */
package app.editor;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ViewUpdateConsumer<T> implements Consumer<Disposable> {
    public final CompositionEditorPresenter presenter;

    public ViewUpdateConsumer(CompositionEditorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        presenter.getViewState().showChangeFileProgress();
    }
}
