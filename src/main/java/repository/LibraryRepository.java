/*
 * Declares the library repository contract. It covers looking up compositions by folder and name,
 * loading and bulk-updating entries, and deleting or inserting compositions. It also covers
 * opening a sized stream on a composition's audio, exporting a file to a URI, observing changes,
 * and clearing or removing entries. StorageFullException on exportToUri lets callers tell a full
 * device apart from other I/O failures.
 */
package repository;

import app.error.DetailedException;

import app.stream.SizedStream;

import model.FileInfo;

import diskspace.StorageFullException;

import files.FileId;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import settings.SettingValue;

import ov.t_2;

import results.ExportResult;

import storage.sync.StreamWriter;

public interface LibraryRepository {
    t_2 observeChanges();

    Long findCompositionId(String folder, String name);

    iw.j<Map<FileId, SettingValue>, Map<FileId, FileInfo>> loadEntries(String folder);

    void deleteComposition(long compositionId);

    FileId getCompositionKey(long compositionId);

    void updateEntries(LinkedHashMap addedFiles, ArrayList movedFiles, ArrayList removedIds, ArrayList renamedFiles);

    void insertEntry(long compositionId, String title, String folder, String fileName, String parentFolder, long addedAt);
    SizedStream openStream(String folder, String fileName);
    ExportResult exportToUri(String folder, String fileName, Object quality, Long parentFolderId, StreamWriter onProgressChanged) throws DetailedException, StorageFullException, IOException;
    Long getCompositionId(FileId fileId);

    void clearStorage();

    void removeEntries(LinkedList entries);
}
