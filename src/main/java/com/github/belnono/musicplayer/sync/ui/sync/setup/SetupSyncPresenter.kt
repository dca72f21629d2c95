/*
 * Drives the sync setup screen and turns taps into sync engine calls. It shows the sync switch,
 * the storage types, the enabled storages, the sync state and the required actions.
 * onFirstViewAttach hides progress and reads the enabled flag and storage types once. It then
 * subscribes to streams so the view follows later changes. Authorisation starts in the view, and
 * the Dropbox and Google Drive results return as credentials that are checked before sync
 * restarts. The sync button, a tap on the sync state and accepted credentials all call
 * restart(false).
 */
package com.github.belnono.musicplayer.sync.ui.sync.setup

import app.sync.SyncEngine
import interactors.RequiredActionsInteractor
import interactors.StorageCredentialsInteractor
import cj.SyncFacade
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter
import filemeta.SettingValue
import fv.ImageLoader
import syncsetup.SetupSyncView
import app.storage.StorageCredentials
import files.FileId
import syncstate.FileSyncState
import errors.ErrorParser as Dispatcher
import dropbox.DropboxCredentials
import gdrive.GDriveCredentials

class SetupSyncPresenter(
    private val settings: SyncEngine<FileId, SettingValue, Long>,
    private val requiredActionsProvider: RequiredActionsInteractor,
    @JvmField val storageCredentialsInteractor: StorageCredentialsInteractor,
    @JvmField val syncInteractor: SyncFacade,
    imageLoader: ImageLoader,
    dispatcher: Dispatcher,
) : AppPresenter<SetupSyncView>(imageLoader, dispatcher) {

    fun onStorageCredentialsReceived(credentials: StorageCredentials) {
        launchCoroutine(
            viewState::showErrorMessage,
            {
                // Valid credentials restart sync; invalid ones send the same credentials back to
                // the storage settings view. Failures, including a throwing check, go to
                // showErrorMessage.
                if (storageCredentialsInteractor.repository.checkCredentials(credentials)) {
                    settings.restart(false)
                } else {
                    viewState.showStorageSettings(credentials)
                }
            }
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgress(false)
        viewState.setSyncEnabled(settings.isSyncEnabled())
        viewState.showAvailableStorages(syncInteractor.storageTypes())

        subscribeOnUi(syncInteractor.observeShortDescriptionHidden(), viewState::setAboutVisible)

        // Each raw engine state is wrapped in a FileSyncState before it reaches the view.
        subscribeOnUi(settings.observeState().map(::FileSyncState), viewState::showStorageState)

        // Errors in these two streams are only logged through the dispatcher and are not shown to
        // the user.
        subscribeWithErrorHandler(syncInteractor.observeStorages(), viewState::showEnabledStorages, dispatcher::logError)
        subscribeWithErrorHandler(settings.observeCount(), viewState::showSyncState,dispatcher::logError)

        subscribeOnUi(
            requiredActionsProvider.getRequiredActions(),
            viewState::showRequiredActions
        )
    }

    fun onSetupStorageClicked(type: Int) = viewState.startAuthorization(type)

    /**
     * Both account callbacks build their storage credentials and share the check-then-restart
     * path.
     */
    fun onDropboxAccountAdded(uid: String, credential: String) = onStorageCredentialsReceived(DropboxCredentials(uid, credential))

    fun onEmailAccountSuccessfullyAdded(email: String) = onStorageCredentialsReceived(GDriveCredentials(email))

    fun onSyncButtonClicked() = settings.restart(false)

    fun onSyncEnabledClicked(enabled: Boolean) = settings.setSyncEnabled(enabled)

    fun onRequiredActionsClicked() = viewState.openRequiredActions()

    fun onSyncStateClicked() = settings.restart(false)
}
