/*
 * Runs a confirmed deletion of the given compositions through the view model's deleter, and passes
 * each value the deleter reports on as a screen effect.
 */
package app.content

import app.sync.CompositionsInfo
import com.github.belnono.musicplayer.ui.playlists.details.PlaylistDetailsViewModel

class DeleteCompositionsConfirmed(
    private val viewModel: PlaylistDetailsViewModel,
    private val compositions: CompositionsInfo
) {
    suspend operator fun invoke() = viewModel.compositionDeleter.execute({
        viewModel.deleteCompositions(compositions.ids)
    }) {
        viewModel.sendEffect(it)
    }
}
