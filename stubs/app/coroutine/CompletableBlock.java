// Stand-in for the suspend block type of kotlinx-coroutines-rx3's rxCompletable (a Kotlin Function2 of
// the coroutine as receiver and the continuation to resume) under the tool-invented name
// app.coroutine.CompletableBlock.
package app.coroutine;

public interface CompletableBlock extends kotlin.jvm.functions.Function2<Object, mw.e_2<? super iw.z_2>, Object> {
}
