package app.storage;

import java.util.Objects;

/**
 * A connected remote storage as the sync engine sees it: its row id, its type (2 Dropbox, 1 Google
 * Drive), the remote root folder (`name`), the local root folder (`folder`) and the credentials the
 * storage type's codec parsed (`state`).
 */
public final class StorageInfo {
    public final long id;
    public final int type;
    public final String name;
    public final String folder;
    public final Object state;
    /** The local root as the merge's local step scopes its library writes (= folder). */
    public final String scope;

    /** The account the storage is connected with, as its row shows it (null: not known). */
    public final String accountName;

    public StorageInfo(long id, int type, String name, String folder, Object state) {
        this(id, type, name, folder, state, null);
    }

    public StorageInfo(long id, int type, String name, String folder, Object state, String accountName) {
        this.accountName = accountName;
        this.id = id;
        this.type = type;
        this.name = name;
        this.folder = folder;
        this.state = state;
        this.scope = folder;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getRemoteRootPath() {
        return name;
    }

    public String getLocalRootPath() {
        return folder;
    }

    public Object getDescription() {
        return accountName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StorageInfo)) return false;
        StorageInfo s = (StorageInfo) o;
        return id == s.id && type == s.type && Objects.equals(name, s.name)
                && Objects.equals(folder, s.folder) && Objects.equals(state, s.state);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, name, folder, state);
    }

    @Override
    public String toString() {
        return "StorageInfo(id=" + id + ", type=" + type + ", remote=" + name + ", local=" + folder + ")";
    }
}
