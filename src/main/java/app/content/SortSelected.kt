/*
 * Sorts the current playlist in the chosen order, then offers an undo through a notification.
 */
package app.content

import order.OrderScreen
import com.github.belnono.musicplayer.R
import com.github.belnono.musicplayer.ui.playlists.details.PlaylistDetailsViewModel

class SortSelected(
    private val viewModel: PlaylistDetailsViewModel,
    private val orderScreen: OrderScreen
) {
    suspend operator fun invoke() {
        viewModel.apiHolder.api.sort(
            viewModel.playlistId,
            orderScreen,
            viewModel.apiHolder.settings.isSortAllowed
        ).await()
        // This runs after the sort's await returns; the notification's undo button calls
        // onUndoSortButtonClicked on the view model, and SortUndoAction is passed alongside.
        launchNotification(
            viewModel,
            ShowMessage(R.string.playlist_sorted),
            ShowMessage(R.string.undo),
            { vm: PlaylistDetailsViewModel -> vm.onUndoSortButtonClicked() },
            SortUndoAction()
        )
    }
}
