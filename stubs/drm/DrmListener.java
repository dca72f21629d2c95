// Stand-in for Media3's DrmSessionEventListener (tool-renamed drm.DrmListener) with its
// EventDispatcher (Dispatcher: listeners, window index, media period id) and ListenerAndHandler
// (Dispatcher.Entry). Audio files carry no DRM, so no event is ever sent.
package drm;

import java.util.concurrent.CopyOnWriteArrayList;

public interface DrmListener {
    final class Dispatcher {
        public final CopyOnWriteArrayList<Entry> listeners;
        public final int windowIndex;
        public final Object mediaPeriodId;

        public Dispatcher(CopyOnWriteArrayList<Entry> listeners, int windowIndex, Object mediaPeriodId) {
            this.listeners = listeners;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        public static final class Entry {
            public DrmListener listener;
        }
    }
}
