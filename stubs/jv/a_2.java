// Stand-in for RxJava 3's functions.Action (minified jv.a_2).
package jv;

public interface a_2 extends io.reactivex.rxjava3.functions.Action {
}
