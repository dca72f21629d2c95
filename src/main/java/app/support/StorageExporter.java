package app.support;

/** Exports the connected storages as a JSON array and imports such an array back. */
public interface StorageExporter {
    fv.a_2 importStorageJson(String json);

    fv.q_2 exportJson();
}
