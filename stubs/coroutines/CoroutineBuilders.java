// Stand-in for kotlinx.coroutines.BuildersKt under the tool-invented name coroutines.CoroutineBuilders;
// launch hands on to nx.e_2.b (launch$default).
package coroutines;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            nx.g0_2 start, kotlin.jvm.functions.Function2 block, int defaults) {
        return nx.e_2.b(scope, context, start, block, defaults);
    }
}
