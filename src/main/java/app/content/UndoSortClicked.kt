/*
 * Reverts a sort through the API's undoSort and suspends until the call completes.
 */
package app.content

import com.github.belnono.musicplayer.ui.playlists.details.PlaylistDetailsViewModel

class UndoSortClicked(private val viewModel: PlaylistDetailsViewModel) {
    suspend operator fun invoke() = viewModel.apiHolder.api.undoSort().await()
}
