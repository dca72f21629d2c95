/*
 * Handles the answer to a file-edit permission request for a pending composition delete: a grant
 * retries the delete, and a refusal cancels it.
 */
package app.content

import com.github.belnono.musicplayer.R
import com.github.belnono.musicplayer.ui.playlists.details.PlaylistDetailsViewModel

class DeletePermissionResult(
    private val viewModel: PlaylistDetailsViewModel,
    private val granted: Boolean
) {
    suspend operator fun invoke() {
        if (granted) {
            viewModel.compositionDeleter.retryPendingDelete()
        } else {
            viewModel.compositionDeleter.cancelPendingDelete()
            // The error appears only when permission is not required or is already held, so a
            // refusal while permission is still required and missing shows nothing.
            if (!viewModel.compositionDeleter.isPermissionRequired() ||
                viewModel.compositionDeleter.hasPermission()) {
                viewModel.sendEffect(
                    ShowErrorEffect(ShowMessage(R.string.android_r_edit_file_permission_denied))
                )
            }
        }
    }
}
