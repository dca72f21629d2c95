/*
 * Function mapping an Extractor to the simple class name of the object its getUnderlying returns.
 */
package media.source;

import jv.Function;
import extractor.Extractor;

public final class SimpleClassNameMapper implements Function {

    @Override
    public final Object apply(Object track) {
        return ((Extractor) track).getUnderlying().getClass().getSimpleName();
    }
}
