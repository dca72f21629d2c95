// Stand-in for RxJava 3's ObservableOnSubscribe (minified fv.m_2); the code implements b(emitter).
package fv;

public interface m_2<T> {
    void b(sv.h_2.a_2<T> emitter) throws Throwable;
}
