/*
 * Restores removed entries through the API and suspends until the operation completes.
 */
package app.content

import com.github.belnono.musicplayer.ui.playlists.details.PlaylistDetailsViewModel

class RestoreRemovedEntry(private val viewModel: PlaylistDetailsViewModel) {
    suspend operator fun invoke() =
        viewModel.apiHolder.api.restoreRemoved().await()
}
