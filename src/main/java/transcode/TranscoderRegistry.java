/*
 * Holds transcoder entries, each pairing a source class and a result class with its transcoder,
 * and answers which result classes a resource class can reach.
 */
package transcode;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    public final ArrayList entries = new ArrayList();

    /**
     * If the resource class is already assignable to the target, only the target is returned and
     * no entry is checked. For example, Bitmap asked for Object gives [Object]. Otherwise, each
     * entry whose source accepts the resource and whose result fits the target adds its result
     * class once. An empty list means no route.
     */
    public final synchronized ArrayList getTranscodeClasses(Class resourceClass, Class transcodedClass) {
        ArrayList transcodeClasses = new ArrayList();

        if (transcodedClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodedClass);
            return transcodeClasses;
        }

        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            if (entry.sourceClass.isAssignableFrom(resourceClass)
                    && transcodedClass.isAssignableFrom(entry.resultClass)
                    && !transcodeClasses.contains(entry.resultClass)) {
                transcodeClasses.add(entry.resultClass);
            }
        }

        return transcodeClasses;
    }

    public static final class Entry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> resultClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry(Class<Z> sourceClass, Class<R> resultClass, ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.resultClass = resultClass;
            this.transcoder = transcoder;
        }
    }
}
