package app.database;

/** Whether dropping a file key's tasks dropped any. */
public final class DeleteResultMapper implements jv.j<Integer, Boolean> {
    public static final DeleteResultMapper INSTANCE = new DeleteResultMapper();

    @Override
    public Boolean apply(Integer count) {
        return count > 0;
    }
}
