// Stand-in for RxJava 3's DisposableHelper.set (= kv.b_2.i) under the tool-given name
// lifecycle.Sources.attach: the resource is disposed when the emitter ends or is disposed.
package lifecycle;

public final class Sources {
    private Sources() {
    }

    public static boolean attach(completion.TaskSource.Emitter emitter, StreamSource resource) {
        return kv.b_2.i(emitter.inner, resource);
    }

    public static boolean attach(output.ByteWriteSource.Sink sink, StreamSource resource) {
        return kv.b_2.i(sink.inner, resource);
    }
}
