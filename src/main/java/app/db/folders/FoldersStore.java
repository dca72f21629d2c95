package app.db.folders;

import app.db.query.LibraryDao;
import app.db.query.LibraryStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import order.OrderScreen;

/** The folder tree of the library database (folders under volumes) as the file operations use it. */
public final class FoldersStore {
    public final LibraryStore libraryStore;
    public final Dao foldersDao;

    public FoldersStore(LibraryStore libraryStore) {
        this.libraryStore = libraryStore;
        this.foldersDao = new Dao(libraryStore.dao.database);
    }

    /** Id of the folder at this full path, added with its missing parents; cache holds the paths met in one run. */
    public Long getOrCreateFolderId(String path, Map cache) {
        if (path == null) {
            return null;
        }
        Long id = (Long) cache.get(path);
        if (id == null) {
            id = libraryStore.dao.requireFolderId(path);
            cache.put(path, id);
        }
        return id;
    }

    /** The folder's subfolders (by name), then its compositions in the order; null: the top folders. */
    public List<Object> getFolderFiles(Long folderId, OrderScreen order, boolean useFileNameAsTitle) {
        LibraryDao dao = libraryStore.dao;
        String direction = order.isReverse ? " DESC" : "";
        List<Object> files = new ArrayList<>(dao.run(false, "SELECT id, parentId, name FROM folders WHERE parentId IS ?"
                + " ORDER BY name COLLATE NOCASE" + direction, s -> {
                    List<Folder> list = new ArrayList<>();
                    while (s.f0()) {
                        list.add(new Folder(s.getLong(0), s.isNull(1) ? null : s.getLong(1), s.N(2)));
                    }
                    return list;
                }, folderId));
        String key = switch (order.orderType) {
            case ADD_TIME -> "addedTime";
            case DURATION -> "duration";
            case SIZE -> "size";
            default -> useFileNameAsTitle ? "fileName COLLATE NOCASE"
                    : "CASE WHEN title IS NULL OR title = '' THEN fileName ELSE title END COLLATE NOCASE";
        };
        List<Long> ids = dao.run(false, "SELECT id FROM compositions WHERE folderId IS ? ORDER BY " + key + direction, s -> {
            List<Long> list = new ArrayList<>();
            while (s.f0()) {
                list.add(s.getLong(0));
            }
            return list;
        }, folderId);
        for (Long id : ids) {
            files.add(dao.getCompositions(useFileNameAsTitle, "c.id = ?", id).get(0));
        }
        return files;
    }

    /** Removes the folders that hold neither compositions nor other folders, deepest first. */
    public void finishUpdate() {
        foldersDao.deleteEmptyFolders();
    }

    /** One folder row. */
    public static final class Folder {
        public final long id;
        public final Long parentId;
        public final String name;

        public Folder(long id, Long parentId, String name) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
        }

        /** The same folder row (the list's selection keeps it across reads). */
        @Override
        public boolean equals(Object other) {
            return other instanceof Folder folder && folder.id == id;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(id);
        }
    }

    /** Queries on the folders table. */
    public static final class Dao {
        public final a9.g0_2 database;

        Dao(a9.g0_2 database) {
            this.database = database;
        }

        /** The folder and its parents, from the volume's root folder down to it. */
        public List<Folder> getFolderHierarchy(long folderId) {
            List<Folder> list = new ArrayList<>();
            Long id = folderId;
            while (id != null) {
                Folder folder = getFolder(id);
                if (folder == null) {
                    break;
                }
                list.add(folder);
                id = folder.parentId;
            }
            Collections.reverse(list);
            return list;
        }

        /** Volume path and folder names joined by '/', or null for an unknown folder. */
        public String getFullFolderPath(long folderId) {
            List<Folder> hierarchy = getFolderHierarchy(folderId);
            if (hierarchy.isEmpty()) {
                return null;
            }
            StringBuilder path = new StringBuilder(volumePath(hierarchy.get(0).id));
            // The root folder stands for the volume itself; its name is the volume's last segment.
            for (int i = 1; i < hierarchy.size(); i++) {
                path.append('/').append(hierarchy.get(i).name);
            }
            return path.toString();
        }

        void deleteEmptyFolders() {
            g9.b_2.c(database, false, true, connection -> {
                int changed;
                do {
                    k9.d_2 statement = ((k9.b_2) connection).g0("DELETE FROM folders WHERE id NOT IN"
                            + " (SELECT folderId FROM compositions WHERE folderId IS NOT NULL) AND id NOT IN"
                            + " (SELECT parentId FROM folders WHERE parentId IS NOT NULL)");
                    try {
                        statement.f0();
                    } finally {
                        statement.close();
                    }
                    changed = (int) g9.k_2.b((k9.b_2) connection);
                } while (changed > 0);
                return null;
            });
        }

        private Folder getFolder(long id) {
            return (Folder) g9.b_2.c(database, true, false, connection -> {
                k9.d_2 statement = ((k9.b_2) connection).g0("SELECT id, parentId, name FROM folders WHERE id = ?");
                try {
                    statement.c(id, 1);
                    if (!statement.f0()) {
                        return null;
                    }
                    return new Folder(statement.getLong(0), statement.isNull(1) ? null : statement.getLong(1), statement.N(2));
                } finally {
                    statement.close();
                }
            });
        }

        private String volumePath(long rootFolderId) {
            return (String) g9.b_2.c(database, true, false, connection -> {
                k9.d_2 statement = ((k9.b_2) connection).g0("SELECT v.path FROM volumes AS v JOIN folders AS f"
                        + " ON f.volumeId = v.id WHERE f.id = ?");
                try {
                    statement.c(rootFolderId, 1);
                    return statement.f0() ? statement.N(0) : "";
                } finally {
                    statement.close();
                }
            });
        }
    }
}
