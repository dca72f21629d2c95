// Stand-in for Room's DBUtil (minified g9.b_2): c = performBlocking(db, isReadOnly, inTransaction,
// block), a = dropFtsSyncTriggers.
package g9;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    private b_2() {
    }

    public static Object c(a9.g0_2 database, boolean isReadOnly, boolean inTransaction, ww.l_2 block) {
        // No checks here; Room's performBlocking first asserts it runs off the main thread,
        // outside any suspending transaction.
        return database.useConnection(isReadOnly, inTransaction, block);
    }

    public static void a(k9.b_2 connection) {
        List<String> triggers = new ArrayList<>();
        k9.d_2 statement = connection.g0("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.f0()) {
                String name = statement.N(0);
                if (name.startsWith("room_fts_content_sync_")) {
                    triggers.add(name);
                }
            }
        } finally {
            statement.close();
        }
        for (String trigger : triggers) {
            k9.a_2.c(connection, "DROP TRIGGER IF EXISTS " + trigger);
        }
    }
}
