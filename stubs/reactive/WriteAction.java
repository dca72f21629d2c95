// Stand-in for RxJava 3's SingleOnSubscribe under the tool-given name reactive.WriteAction
// (subscribe = run).
package reactive;

public interface WriteAction {
    void run(output.ByteWriteSource.Sink sink) throws Throwable;
}
