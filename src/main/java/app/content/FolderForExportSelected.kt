/*
 * Exports the given playlists to the chosen folder, then shows a notification naming the exported
 * items.
 */
package app.content

import model.Playlist
import media.uri.UriInfo
import com.github.belnono.musicplayer.ui.playlists.details.PlaylistDetailsViewModel

class FolderForExportSelected(
    private val viewModel: PlaylistDetailsViewModel,
    private val items: List<Playlist>,
    private val folderUri: UriInfo
) {
    suspend operator fun invoke() {
        viewModel.apiHolder.api.exportItems(
            items,
            folderUri
        ).await()
        // This line runs only after the export's await returns, so the message always follows
        // completion.
        launchNotification(
            viewModel,
            exportedItemsMessage(items)
        )
    }
}
