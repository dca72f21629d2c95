/*
 * Combines two Boolean values into their logical AND; a null input fails with NullPointerException
 * on unboxing.
 */
package library.sync;

public final class BooleanAndCombiner<T1, T2, R> implements jv.c_2 {

    public static final BooleanAndCombiner INSTANCE = new BooleanAndCombiner<>();

    @Override
    public final Object apply(Object t1, Object t2) {
        Boolean bool = (Boolean) t1;
        Boolean bool2 = (Boolean) t2;

        return bool && bool2;
    }

}
