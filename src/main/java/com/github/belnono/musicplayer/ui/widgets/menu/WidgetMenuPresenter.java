package com.github.belnono.musicplayer.ui.widgets.menu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;

import errors.ErrorParser;
import library.sync.LibrarySyncManager;
import library.sync.PlaybackSource;
import widgetmenu.WidgetMenuItem;

/** The widget menu: resume or pause (as the player stands; only with a queue), rewind and fast forward; a chosen action closes it. */
public final class WidgetMenuPresenter extends AppPresenter<WidgetMenuView> {
    public final LibrarySyncManager libraryPlayerInteractor;

    public WidgetMenuPresenter(LibrarySyncManager libraryPlayerInteractor, fv.p_2 uiScheduler, ErrorParser errorParser) {
        super(uiScheduler, errorParser);
        this.libraryPlayerInteractor = libraryPlayerInteractor;
    }

    @Override
    protected void onFirstViewAttach() {
        subscribeOnUi(libraryPlayerInteractor.observeQueueSizeAndPlaying(), state -> {
            List<WidgetMenuItem> items = new ArrayList<>();
            // pause or resume only when the queue has items, as the media browser's root offers them
            if (state.first > 0) {
                items.add(Boolean.TRUE.equals(state.second) ? WidgetMenuItem.PAUSE : WidgetMenuItem.RESUME);
            }
            items.addAll(Arrays.asList(WidgetMenuItem.REWIND, WidgetMenuItem.FAST_FORWARD));
            getViewState().showItems(items);
            return null;
        });
    }

    public void onItemClicked(WidgetMenuItem item) {
        try {
            switch (item) {
                case RESUME -> libraryPlayerInteractor.playback.playFrom(PlaybackSource.LIBRARY);
                case PAUSE -> libraryPlayerInteractor.playback.pauseFrom(PlaybackSource.LIBRARY);
                case REWIND -> libraryPlayerInteractor.seekBack();
                case FAST_FORWARD -> libraryPlayerInteractor.seekForward();
            }
        } catch (RuntimeException e) {
            getViewState().showErrorMessage(dispatcher.parse(e));
        }
        getViewState().close();
    }
}
