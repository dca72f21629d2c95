/*
 * Deletes the view model's current playlist through the API and suspends until the returned
 * operation completes.
 */
package app.content

import com.github.belnono.musicplayer.ui.playlists.details.PlaylistDetailsViewModel

class DeletePlaylistConfirmed(private val viewModel: PlaylistDetailsViewModel) {
    suspend operator fun invoke() =
        viewModel.apiHolder.api.deletePlaylist(
            viewModel.playlistId
        ).await()
}
