/*
 * Callable that deletes library files whose status is LIBRARY_ENTRY_ONLY. With an empty folder
 * list, every such row is deleted through one DAO call. Otherwise, files lying in any listed
 * folder are kept, and the rest are collected by id and removed with a single RemoveFilesTask.
 * Both branches return z_2.a.
 */
package repository;

import app.db.query.LibraryDao;

import app.db.query.LibraryStore;

import app.db.query.RemoveFilesTask;

import folders.LibraryFolder;

import iw.z_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import media.LibraryFile;

import gi.FileStatus;

public final class ReleaseEntriesTask implements Callable {

    /**
     * Folders whose files are kept; each element is cast to LibraryFolder.
     */
    public final List entries;
    public final LibraryRepositoryImpl repository;

    public ReleaseEntriesTask(List list, LibraryRepositoryImpl libraryRepositoryImpl) {
        this.entries = list;
        this.repository = libraryRepositoryImpl;
    }

    @Override
    public final Object call() {
        LibraryStore library = this.repository.library;
        List list = this.entries;

        if (list.isEmpty()) {
            final LibraryDao dao = library.dao;
            final FileStatus fileStatus = FileStatus.LIBRARY_ENTRY_ONLY;

            dao.deleteByStatus(new FileStatus[]{fileStatus});

        } else {
            ArrayList<Long> ids = new ArrayList<>();
            for (LibraryFile file : (Collection<LibraryFile>) library.getFiles().values()) {
                if (file.status == FileStatus.LIBRARY_ENTRY_ONLY) {
                    Iterator iterator = list.iterator();
                    boolean isInExcluded = false;
                    while (iterator.hasNext()) {
                        LibraryFolder entry = (LibraryFolder) iterator.next();
                        String entryFolder = entry.path;
                        String filePath = file.path;

                        // A file is inside a folder when its path equals it or starts with it plus
                        // "/": for folder "Music", "Music/a.mp3" is kept but "Music2/a.mp3" is
                        // not.
                        if (filePath.startsWith(entryFolder + "/") || filePath.equals(entryFolder)) {
                            isInExcluded = true;
                            break;
                        }
                    }

                    if (!isInExcluded) {
                        ids.add(file.id);
                    }
                }
            }

            // No task is submitted when no file was collected.
            if (!ids.isEmpty()) {
                Long[] arrayOfLong = ids.toArray(new Long[0]);
                library.database.v(new RemoveFilesTask(0, arrayOfLong, library));
            }
        }
        return z_2.a;
    }
}
