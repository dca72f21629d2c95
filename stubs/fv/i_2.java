// Stand-in for RxJava 3's MaybeOnSubscribe (minified fv.i_2); the code implements a(emitter).
package fv;

public interface i_2<T> {
    void a(qv.c_2.a_2<T> emitter) throws Throwable;
}
