// Stand-in for RxJava 3's CompletableOnSubscribe under the tool-given name fv.CompletableOnSubscribe.
package fv;

public interface CompletableOnSubscribe {
    void subscribe(tv.CompletableCreate.Emitter emitter) throws Throwable;
}
