// Stand-in for RxJava 3's functions.BooleanSupplier (minified jv.e_2).
package jv;

public interface e_2 extends io.reactivex.rxjava3.functions.BooleanSupplier {
}
