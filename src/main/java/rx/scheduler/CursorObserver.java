/*
 * Holds one untyped target and casts it differently per method, so each method works only when the
 * target has the type that method expects: nx.j for a, c and onError, LibrarySyncManager for
 * accept, and Cursor for the getters. The getters turn a negative column index or a null cell into
 * 0 or null, so an absent column reads the same as an empty one.
 */
package rx.scheduler;

import app.ui.t_2;

import android.database.Cursor;

import iw.z_2;

import java.util.Objects;

import library.sync.LibrarySyncManager;
import library.sync.SyncType;

public final class CursorObserver implements fv.b_2, jv.g_2 {
    public final Object target;

    public CursorObserver(Object obj) {
        this.target = obj;
    }

    @Override
    public void a() {
        ((nx.j) target).o(z_2.a);
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        LibrarySyncManager manager = (LibrarySyncManager) this.target;
        manager.scanJob.cancel();
        manager.syncState.setRunning(SyncType.LIBRARY, false);
        manager.syncing.set(false);
        manager.importJob.cancel();
        fw.c_2<fv.k_2<Object>> events = manager.syncEvents;
        // The null check runs only after both jobs are cancelled and both flags cleared, so even a
        // null error leaves the manager reset before the NullPointerException is thrown.
        Objects.requireNonNull(error, "error is null");
        events.f(new fv.k_2<>(new yv.e_2.b_2(error)));
    }

    public long getLong(int n) {
        Cursor cursor = (Cursor) this.target;
        if (n >= 0 && !cursor.isNull(n)) {
            return cursor.getLong(n);
        } else {
            return 0;
        }
    }

    @Override
    public void c(gv.c_2 c_2) {
        ((nx.j) target).u(new t_2(1, c_2));
    }

    public long getLongByName(String columnName) {
        Cursor cursor = ((Cursor) target);
        // getColumnIndex returns -1 for an unknown name, which the n >= 0 test in getLong turns
        // into 0.
        return getLong(cursor.getColumnIndex(columnName));
    }

    public String getString(int n) {
        Cursor cursor = (Cursor) this.target;
        if (n >= 0 && !cursor.isNull(n)) {
            return cursor.getString(n);
        } else {
            return null;
        }
    }

    public String getStringByName(String columnName) {
        Cursor cursor = (Cursor) this.target;
        return getString(cursor.getColumnIndex(columnName));
    }

    @Override
    public void onError(Throwable th) {
        ((nx.j) target).o(new iw.k_2.a_2(th));
    }
}
