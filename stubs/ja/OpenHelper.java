// Stand-in for the open helper that cn/MediaQueryMapper names ja.OpenHelper (a tool-given name in the
// WorkManager range, most likely a Room open-delegate type): its callback hears each database open.
package ja;

public final class OpenHelper {
    public final Callback callback;

    public OpenHelper(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onOpen(k9.SqliteDatabase database, OpenConfig config);
    }
}
