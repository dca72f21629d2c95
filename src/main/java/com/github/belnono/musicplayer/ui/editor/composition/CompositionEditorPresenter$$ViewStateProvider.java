package com.github.belnono.musicplayer.ui.editor.composition;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Moxy finds the presenter's view state through this class. */
public class CompositionEditorPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompositionEditorView$$State();
    }
}
