/*
 * Presenter that, on first view attach, subscribes to several sources and forwards their emissions
 * to the SyncActionsView. Lists of files needing edit permission and files pending deletion go
 * straight to the view state, and so does the sync state. Files in disallowed paths pass through
 * MoveFilesReceiver, which keeps them in filesForMove before showing them. An empty all-files list
 * goes to AllFilesEmptyHandler. subscription and syncManager are public mutable state, which
 * ErrorObservingAction reads and replaces when it retries.
 */
package com.github.belnono.musicplayer.sync.ui.sync.actions;

import actionstates.FileActionState;

import interactors.RequiredActionsInteractor;

import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;

import errors.ErrorParser;

import app.sync.SyncEngine;

import settings.SettingValue;

import syncactions.AllFilesEmptyHandler;
import syncactions.SyncActionsView;

import sources.FilesSource;
import fv.ImageLoader;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

import syncmanager.SyncManager;

import sv.FilterObservable;

import files.FileId;
import remotefiles.RemoteFileInfo;

public final class SyncActionsPresenter extends AppPresenter<SyncActionsView> {

    public final RequiredActionsInteractor syncInteractor;
    public final SyncEngine<FileId, SettingValue, Long> syncStateSource;

    /**
     * Last list from the NOT_ALLOWED_FILE_PATH source, stored by MoveFilesReceiver; null until the
     * first emission.
     */
    public List<RemoteFileInfo> filesForMove;
    public Disposable subscription;
    public String currentPath;

    public SyncManager syncManager;

    public SyncActionsPresenter(SyncEngine<FileId, SettingValue, Long> syncStateSource,
                                RequiredActionsInteractor syncInteractor,
                                ImageLoader imageLoader,
                                ErrorParser dispatcher) {
        super(imageLoader, dispatcher);
        this.syncStateSource = syncStateSource;
        this.syncInteractor = syncInteractor;
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Clears any progress dialog left in the view state before the subscriptions start
        // delivering.
        getViewState().hideProgressDialog();

        // The edit and delete receivers are bound to getViewState(). The move receiver is bound to
        // this presenter, so it can store the list before the view sees it.
        subscribeOnUi(syncInteractor.filesRepository.getFilesWithState(FileActionState.PERMISSION_REQUIRED),
                new EditFilesReceiver(1, getViewState(), SyncActionsView.class, "displayEditFilesForPermission",
                        "displayEditFilesForPermission(Ljava/util/List;)V", 0));
        subscribeOnUi(syncInteractor.filesRepository.getFilesForDelete(),
                new DeleteFilesReceiver(1, getViewState(), SyncActionsView.class, "displayDeleteFilesForPermission",
                        "displayDeleteFilesForPermission(Ljava/util/List;)V", 0));
        subscribeOnUi(syncInteractor.filesRepository.getFilesWithState(FileActionState.NOT_ALLOWED_FILE_PATH),
                new MoveFilesReceiver(1, this, SyncActionsPresenter.class, "onFilesForMoveReceived",
                        "onFilesForMoveReceived(Ljava/util/List;)V", 0));
        FilesSource allFiles = syncInteractor.allFiles();
        // only empty lists of files pass through
        subscribeOnUi(new FilterObservable<>(allFiles, EmptyListPredicate.instance), new AllFilesEmptyHandler(this));
        // Sync state changes feed showSyncState, which hides the state line while the state is
        // Idle.
        subscribeOnUi(syncStateSource.observeState(),
                new SyncStateReceiver(1, getViewState(), SyncActionsView.class, "showSyncState",
                        "showSyncState(Lcom/github/belnono/fsync/models/state/SyncState;)V", 0));
    }

}
