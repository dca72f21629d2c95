/*
 * Builds an AlbumItemsPresenter for one album each time get is called. It reads the album id from
 * the fragment's arguments and takes every other dependency from the shared AppComponent. Nothing
 * is cached, so each call constructs a new presenter.
 */
package app.presentation;

import app.di2.AppComponent;

import app.sync.SyncEngine;

import com.github.belnono.musicplayer.ui.library.albums.items.AlbumItemsPresenter;

import content.ContentInfo;

import editor.EditorInteractor;

import errors.ErrorParser;

import injection.AppComponentFactory;

import library.AlbumsInteractor;

import library.sync.LibrarySyncManager;

import settings.SettingsInteractor;

public final class AlbumItemsPresenterProvider implements ContentInfo {
  public final AlbumItemsFragment fragment;

  public AlbumItemsPresenterProvider(AlbumItemsFragment albumItemsFragment) {
    this.fragment = albumItemsFragment;
  }

  @Override // content.ContentInfo
  public final Object get() {
    AlbumItemsFragment.MergeContext mergeContext = AlbumItemsFragment.mergeContext;
    AlbumItemsFragment albumItemsFragment = this.fragment;
    // requireArguments throws if the fragment was given no arguments, and getLong returns 0 when
    // the "id_arg" key is absent.
    long albumId = albumItemsFragment.requireArguments().getLong("id_arg");
    // The factory's component is cast to AppComponent, so it must already hold an AppComponent or
    // this throws ClassCastException.
    AppComponent appComponent = (AppComponent) AppComponentFactory.getInstance().component;
    AlbumsInteractor albumItemsInteractor = appComponent.albumsInteractor();
    LibrarySyncManager librarySyncManager = (LibrarySyncManager) appComponent.libraryPlayerInteractorProvider.get();
    SettingsInteractor durationSettingsHolder = appComponent.settingsInteractor();
    SyncEngine syncEngine = appComponent.genericSyncEngineProvider.get();
    EditorInteractor resourcesProvider = appComponent.editorInteractor();
    ErrorParser dispatcher = appComponent.errorParserProvider.get();
    fv.p_2 imageLoader = appComponent.uiSchedulerProvider.get();
    return new AlbumItemsPresenter(albumId, albumItemsInteractor, librarySyncManager, durationSettingsHolder, syncEngine, resourcesProvider, dispatcher, imageLoader);
  }
}
