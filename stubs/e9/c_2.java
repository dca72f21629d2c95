// Stand-in for RxRoom's suspend block (minified e9.c_2) that rxMaybe/rxSingle start as a coroutine:
// it runs a DAO block on the database (DBUtil.performBlocking) and returns its result.
package e9;

import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2<Object, Object, Object> {
    private final a9.g0_2 database;
    private final boolean isReadOnly;
    private final boolean inTransaction;
    private final ww.l_2 block;

    public c_2(a9.g0_2 database, boolean isReadOnly, boolean inTransaction, ww.l_2 block) {
        this.database = database;
        this.isReadOnly = isReadOnly;
        this.inTransaction = inTransaction;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return database.useConnection(isReadOnly, inTransaction, block);
    }
}
