/*
 * Runs the handler only when invoked with a null error.
 */
package app.coroutines

internal class OnSuccessCoroutine(private val handler: suspend () -> Unit) {
    suspend operator fun invoke(error: Throwable?) {
        if(error == null) {
            handler()
        }
    }
}
