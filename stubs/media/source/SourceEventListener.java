// Stand-in for Media3's MediaSourceEventListener (tool-renamed media.source.SourceEventListener):
// hears the loads of a source's periods.
package media.source;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public interface SourceEventListener {
    /**
     * Media3's methods take LoadEventInfo and MediaLoadData, and onLoadError also takes a
     * wasCanceled flag, instead of these plain arguments.
     */
    void onLoadStarted(int windowIndex, MediaSourceApi.PeriodId periodId, Uri uri);

    void onLoadCompleted(int windowIndex, MediaSourceApi.PeriodId periodId, Uri uri, long bytesLoaded);

    void onLoadError(int windowIndex, MediaSourceApi.PeriodId periodId, Uri uri, IOException error);

    /** Sends events to every listener on its own handler, for one window and period. */
    final class Dispatcher {
        public final CopyOnWriteArrayList<Entry> listeners;
        public final int windowIndex;
        public final MediaSourceApi.PeriodId mediaPeriodId;

        public Dispatcher(CopyOnWriteArrayList<Entry> listeners, int windowIndex, MediaSourceApi.PeriodId mediaPeriodId) {
            this.listeners = listeners;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        public void loadStarted(Uri uri) {
            send(l -> l.onLoadStarted(windowIndex, mediaPeriodId, uri));
        }

        public void loadCompleted(Uri uri, long bytesLoaded) {
            send(l -> l.onLoadCompleted(windowIndex, mediaPeriodId, uri, bytesLoaded));
        }

        public void loadError(Uri uri, IOException error) {
            send(l -> l.onLoadError(windowIndex, mediaPeriodId, uri, error));
        }

        private void send(Consumer<SourceEventListener> event) {
            for (Entry entry : listeners) {
                SourceEventListener listener = entry.listener;
                // The event is always posted, whereas Media3 runs it at once when already on the
                // handler's thread.
                entry.handler.post(() -> event.accept(listener));
            }
        }

        public static final class Entry {
            public Handler handler;
            public SourceEventListener listener;
        }
    }
}
