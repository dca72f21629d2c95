package com.github.belnono.musicplayer.ui.playlists.details

import androidx.lifecycle.ViewModel
import app.content.UndoSortClicked
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import library.sync.LibrarySyncManager
import library.sync.SyncRequestMapper
import repositories.MusicLibraryRepository
import repositories.PlaylistsRepository

/** What the details actions use: the playlists, the sort setting and the error handler. */
class PlaylistDetailsApi(
    val api: PlaylistsRepository,
    val settings: SortSettings,
    val errorHandler: ErrorHandler
) {
    class SortSettings(var isSortAllowed: Boolean)

    fun interface ErrorHandler {
        fun processError(error: Throwable)
    }
}

/**
 * Deletes compositions; where the system asks the user first (a SecurityException), the delete
 * waits until retryPendingDelete or cancelPendingDelete.
 */
class CompositionDeleter(private val permissionRequired: Boolean, private val permission: () -> Boolean) {
    private var pending: (suspend () -> Unit)? = null
    private var onEffect: ((Any) -> Unit)? = null

    /** Sent when the delete needs the user's permission first. */
    object PermissionRequest

    fun isPermissionRequired() = permissionRequired

    fun hasPermission() = permission()

    suspend fun execute(delete: suspend () -> Unit, onEffect: (Any) -> Unit) {
        try {
            delete()
        } catch (e: SecurityException) {
            pending = delete
            this.onEffect = onEffect
            onEffect(PermissionRequest)
        }
    }

    suspend fun retryPendingDelete() {
        val delete = pending ?: return
        pending = null
        execute(delete, onEffect ?: {})
    }

    fun cancelPendingDelete() {
        pending = null
    }
}

/** One playlist's screen: its actions (app.content) run on this view model and report effects. */
class PlaylistDetailsViewModel(
    val playlistId: Long,
    val apiHolder: PlaylistDetailsApi,
    val compositionDeleter: CompositionDeleter,
    private val library: MusicLibraryRepository,
    private val player: LibrarySyncManager
) : ViewModel() {
    val effects = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun sendEffect(effect: Any) {
        effects.tryEmit(effect)
    }

    /** Deletes the compositions' files, then their rows (BatchInsertTask); the sync removes them from the storages too. */
    suspend fun deleteCompositions(ids: List<Long>) {
        library.deleteCompositions(library.libraryStore.loadCompositions(ids))
            .flatMap { SyncRequestMapper.syncDeleted(player, it) }.blockingGet()
    }

    fun onUndoSortButtonClicked() {
        scope.launch {
            try {
                UndoSortClicked(this@PlaylistDetailsViewModel)()
            } catch (e: Exception) {
                apiHolder.errorHandler.processError(e)
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
