/*
 * Wraps each String into an OptionalValue; a null string gives the same empty value used for
 * absent sources.
 */
package library.sync;

import common.OptionalValue;
import io.reactivex.rxjava3.functions.Function;

public final class StringWrapper implements Function {
    public static final StringWrapper INSTANCE = new StringWrapper();

    @Override // Function
    public final Object apply(Object obj) {
        String str = (String) obj;
        return new OptionalValue(str);
    }
}
