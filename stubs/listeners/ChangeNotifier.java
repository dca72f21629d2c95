// Stand-in for Media3's BackgroundThreadStateHandler under the tool-renamed name
// listeners.ChangeNotifier: only its StateChangeListener (Callback.onResult(old, new)) is used.
package listeners;

public final class ChangeNotifier {
    private ChangeNotifier() {
    }

    public interface Callback<T> {
        void onResult(T oldValue, T newValue);
    }
}
