// Stand-in for RxJava 3's CompletableOnSubscribe (minified fv.c_2); the code implements a(emitter).
package fv;

public interface c_2 {
    void a(ov.c_2.a_2 emitter) throws Throwable;
}
