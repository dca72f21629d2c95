/*
 * When a drag ends, moves a playlist entry from sourceIndex to targetIndex within the view model's
 * playlist.
 */
package app.content

import com.github.belnono.musicplayer.ui.playlists.details.PlaylistDetailsViewModel

class ItemDragEnded(
    private val viewModel: PlaylistDetailsViewModel,
    private val sourceIndex: Int,
    private val targetIndex: Int
) {
    suspend operator fun invoke() =
        viewModel.apiHolder.api
            .moveItem(sourceIndex, targetIndex, viewModel.playlistId)
            .awaitForUi { viewModel.apiHolder.errorHandler.processError(it) }
            .await()
}
