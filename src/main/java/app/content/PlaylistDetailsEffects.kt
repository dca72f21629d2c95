package app.content

import com.github.belnono.musicplayer.ui.playlists.details.PlaylistDetailsViewModel
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.suspendCancellableCoroutine
import model.Playlist
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A text from the app's strings. */
data class ShowMessage(val resId: Int)

/** Shows this message as an error. */
data class ShowErrorEffect(val message: ShowMessage)

/** The tag of the "playlist sorted" notification, whose action undoes the sort. */
class SortUndoAction

/** A notification for the details screen: a message, and an action the user may tap. */
class NotificationEffect(
    val message: Any,
    val actionLabel: ShowMessage?,
    val onAction: ((PlaylistDetailsViewModel) -> Unit)?,
    val tag: Any?
)

fun launchNotification(
    viewModel: PlaylistDetailsViewModel,
    message: Any,
    actionLabel: ShowMessage? = null,
    onAction: ((PlaylistDetailsViewModel) -> Unit)? = null,
    tag: Any? = null
) = viewModel.sendEffect(NotificationEffect(message, actionLabel, onAction, tag))

fun exportedItemsMessage(items: List<Playlist>): String =
    if (items.size == 1) "Playlist \"${items[0].name}\" exported" else "${items.size} playlists exported"

/** Suspends until the Completable completes; its error is thrown, cancelling disposes it. */
suspend fun Completable.await(): Unit = suspendCancellableCoroutine { cont ->
    val disposable = subscribe({ cont.resume(Unit) }, { cont.resumeWithException(it) })
    cont.invokeOnCancellation { disposable.dispose() }
}

/** The same Completable that first hands an error to onError (the screen's error handler). */
fun Completable.awaitForUi(onError: (Throwable) -> Unit): Completable = doOnError { onError(it) }
