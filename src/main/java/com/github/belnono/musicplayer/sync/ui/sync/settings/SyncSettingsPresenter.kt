/*
 * Links the sync settings screen to the sync engine and facade. User edits go out as setter calls,
 * and onFirstViewAttach pushes the current values to the view. Allowed extensions and log file
 * size are observed, so the view keeps up with later changes. The logging, Wi-Fi and charging
 * switches are read only once. Typed extensions become a lowercase set, and countFilesLeaving runs
 * on the io scheduler; a nonzero count opens a confirmation dialog instead of storing the set.
 */
package com.github.belnono.musicplayer.sync.ui.sync.settings

import app.settings.view.SettingsView
import app.sync.SyncEngine
import cj.SyncFacade
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter
import filemeta.SettingValue
import fv.ImageLoader
import app.flags.AllowedSyncFlags
import app.flags.SyncFlags
import ra.FlowUtils
import files.FileId
import errors.ErrorParser as Dispatcher

class SyncSettingsPresenter(
    private val settings: SyncEngine<FileId, SettingValue, Long>,
    private val interactor: SyncFacade,
    imageLoader: ImageLoader,
    dispatcher: Dispatcher,
) : AppPresenter<SettingsView>(imageLoader, dispatcher) {

    fun applyAllowedExtensionsChange(allowedExtensions: Set<String>) {
        // Storing runs in a coroutine, and any failure is passed to showErrorMessage.
        launchCoroutine(
            viewState::showErrorMessage,
            { interactor.syncRepository.setAllowedExtensions(allowedExtensions) }
        )
    }

    /** The typed list ("mp3, flac"); a change that takes library files out of the library and the sync is confirmed first. */
    fun onAllowedExtensionsEntered(text: String) {
        // Runs of commas and whitespace split the text, and empty pieces are dropped. For example,
        // ", MP3  flac,mp3" gives {"mp3", "flac"}, and blank text gives an empty set.
        val allowed = text.split(Regex("[,\\s]+")).filter { it.isNotEmpty() }.map { it.lowercase(java.util.Locale.ROOT) }.toSet()
        subscribeSingle(io.reactivex.rxjava3.core.Single.fromCallable { interactor.countFilesLeaving(allowed) }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()), { count: Int ->
            if (count > 0) viewState.showConfirmExtensionsImpactDialog(count, allowed) else applyAllowedExtensionsChange(allowed)
        }, viewState::showErrorMessage)
    }

    fun onSendLogFileClicked() = viewState.sendLogFile(interactor.logRepository.journalFile)

    /**
     * The Wi-Fi switch maps to SyncFlags.INSTANCE and the charging switch to
     * AllowedSyncFlags.INSTANCE, matching the reads in onFirstViewAttach.
     */
    fun onWifiSettingChanged(enabled: Boolean) = settings.setFilter(SyncFlags.INSTANCE, enabled)

    fun onChargingSettingChanged(enabled: Boolean) = settings.setFilter(AllowedSyncFlags.INSTANCE, enabled)

    fun onSyncLoggingChanged(enabled: Boolean) = interactor.settingsRepository.setSyncLoggingEnabled(enabled)

    fun onViewLogFileClicked() = viewState.viewLogFile(interactor.logRepository.journalFile)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showSyncLoggingEnabled(interactor.settingsRepository.isSyncLoggingEnabled())

        collectFlow(
            FlowUtils.toFlow(interactor.syncRepository.preferences.observeAllowedExtensions()),
            viewState::showAllowedFileExtensions
        )
        // The filters are copied once into a set for the two lookups, so later filter changes are
        // not pushed by this method.
        val flags = settings.filters.toSet()
        viewState.showWifiSettingEnabled(flags.contains(SyncFlags.INSTANCE))
        viewState.showChargingSettingEnabled(flags.contains(AllowedSyncFlags.INSTANCE))

        subscribeOnUi(interactor.logRepository.observeLogFileSize(), viewState::showSyncLogFileSize)
    }

}
