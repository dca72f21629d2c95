/*
 * Forwards each accepted value, unchanged, to the held MediaQueryMapper by calling invoke.
 */
package app.rx;

import cn.MediaQueryMapper;

public final class ConsumerDelegate<T> implements jv.g_2 {

    public final MediaQueryMapper sink;

    public ConsumerDelegate(MediaQueryMapper sink) {
        this.sink = sink;
    }

    @Override public final void accept(Object object) {
        sink.invoke(object);
    }

}
