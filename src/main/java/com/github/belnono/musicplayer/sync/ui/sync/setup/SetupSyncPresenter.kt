package com.github.belnono.musicplayer.sync.ui.sync.setup

import app.sync.SyncEngine
import cj.RequiredActionsInteractor
import cj.StorageCredentialsInteractor
import cj.SyncFacade
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter
import dj.SettingValue
import fv.ImageLoader
import jk.SetupSyncView
import md.StorageCredentials
import yi.FileId
import zl.Dispatcher

class SetupSyncPresenter(
    private val settings: SyncEngine<FileId, SettingValue, Long>,
    private val requiredActionsProvider: RequiredActionsInteractor,
    private val credentialsInteractor: StorageCredentialsInteractor,
    private val syncInteractor: SyncFacade,
    imageLoader: ImageLoader,
    dispatcher: Dispatcher,
) : AppPresenter<SetupSyncView>(imageLoader, dispatcher) {

    fun onStorageCredentialsReceived(credentials: StorageCredentials) {
        launchCoroutine(
            viewState::showErrorMessage,
            {
                // Sync starts only for credentials that pass the check; others go back to the user
                // for confirmation.
                if (credentialsInteractor.storageRepository.checkCredentials(credentials)) {
                    settings.runSync(false)
                } else {
                    viewState.showCredentialsConfirmation(credentials)
                }
            }
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Progress is cleared on first attach so no stale spinner shows before any action.
        viewState.showProgress(false)
        viewState.showSyncEnabled(settings.isSyncEnabled())
        viewState.showSyncInfo(settings.getSyncInfo())

        subscribeOnUi(syncInteractor.settingsRepository.observeShortDescriptionHidden(), viewState::hideShortSyncDescription)

        subscribeOnUi(settings.getSyncState(), viewState::showSyncState)

        // Errors in these two streams are only logged, not shown to the user.
        subscribeWithErrorHandler(settings.getStorages(), viewState::showStorages, dispatcher::logError)
        subscribeWithErrorHandler(settings.getUnfinishedTasksCount(), viewState::showUnfinishedTasksCount,dispatcher::logError)

        subscribeOnUi(
            requiredActionsProvider.getRequiredActions(),
            viewState::showRequiredActions
        )
    }

}
