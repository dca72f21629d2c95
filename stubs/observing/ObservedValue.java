// Stand-in for androidx.lifecycle.LiveData under the tool-renamed name observing.ObservedValue:
// the held value, its Observer, and the Dispatch record that carries one pending notification.
package observing;

import java.lang.ref.WeakReference;

public class ObservedValue<T> {
    private volatile T value;

    public T value() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public interface Observer<T> {
        void onChanged(T value);
    }

    public static final class Dispatch {
        public final ObservedValue<?> outer;
        public final WeakReference<Observer> observerRef;

        public Dispatch(ObservedValue<?> outer, Observer<?> observer) {
            this.outer = outer;
            this.observerRef = new WeakReference<>(observer);
        }
    }
}
