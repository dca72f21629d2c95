package edit;

import java.util.Set;

import files.FileId;
import model.CatalogItem;
import model.FileInfo;
import model.KeyChangeRecord;
import model.RemoveInfo;
import model.RestoredRecord;
import settings.SettingValue;
import settingsstore.SettingsStore;
import sources.FileSource;
import store.history.ConflictPriority;
import store.history.KeyRecordRules;

/**
 * The merge rules of the library sync (SyncPlanner, CatalogMergeTask): which record is newer, which
 * remove/restore/key change records are too old to keep, and which files may sync at all.
 */
public final class StorageEditor implements KeyRecordRules<FileId, SettingValue> {
    // Records older than this are dropped: every device that syncs has seen them by then.
    static final long RECORD_LIFETIME = 60L * 24 * 60 * 60 * 1000;

    public final FileSource fileSource;

    public StorageEditor(FileSource fileSource) {
        this.fileSource = fileSource;
    }

    // A remove record too old to keep.
    @Override
    public boolean isDeleted(RemoveInfo remove) {
        return isTooOld(remove.time);
    }

    // A restore record too old to keep.
    @Override
    public boolean isEmpty(RestoredRecord value) {
        return isTooOld(value.time);
    }

    // A key change record too old to keep.
    @Override
    public boolean isValidRecord(KeyChangeRecord<FileId> key) {
        return isTooOld(key.time);
    }

    private boolean isTooOld(long time) {
        return currentTime() - time > RECORD_LIFETIME;
    }

    // The entries differ in what the catalog holds beside the file's content (SyncPlanner's itemsChanged).
    @Override
    public boolean isNewerThan(CatalogItem cat1, CatalogItem cat2) {
        if (cat1 instanceof SettingValue && cat2 instanceof SettingValue) {
            SettingValue a = (SettingValue) cat1, b = (SettingValue) cat2;
            return !a.equals(new SettingValue(b.title, b.artist, b.album, b.albumArtist, b.trackNumber, b.discNumber,
                    b.genres, b.comment, b.lyrics, b.duration, a.size, b.dateAdded, a.modifyDate, b.keyModifyTime,
                    b.lastCoverModifyTime, b.archived));
        }
        return cat1.getKeyTime() != cat2.getKeyTime() || cat1.isArchived() != cat2.isArchived();
    }

    // The file itself differs (SyncPlanner's fileChanged): another modify time or size.
    @Override
    public boolean isSameKeyRange(CatalogItem k, CatalogItem cat2) {
        return k.getModifyTime() != cat2.getModifyTime()
                || k instanceof SettingValue && cat2 instanceof SettingValue && ((SettingValue) k).size != ((SettingValue) cat2).size;
    }

    // The side whose entry was modified last wins; the key time breaks a tie.
    @Override
    public ConflictPriority mergeRecords(CatalogItem cat1, CatalogItem cat2) {
        int c = Long.compare(cat1.getModifyTime(), cat2.getModifyTime());
        if (c == 0) {
            c = Long.compare(cat1.getKeyTime(), cat2.getKeyTime());
        }
        return c > 0 ? ConflictPriority.LOCAL_NEWER : c < 0 ? ConflictPriority.REMOTE_NEWER : ConflictPriority.EQUAL;
    }

    // What changed from cat1 to cat2, for the transfer task's detail.
    @Override
    public String describeConflict(CatalogItem cat1, CatalogItem cat2) {
        String s = "modifyTime " + cat1.getModifyTime() + " -> " + cat2.getModifyTime();
        if (cat1 instanceof SettingValue && cat2 instanceof SettingValue && ((SettingValue) cat1).size != ((SettingValue) cat2).size) {
            s += ", size " + ((SettingValue) cat1).size + " -> " + ((SettingValue) cat2).size;
        }
        return s;
    }

    // A restore made after the removal outdates it; no restore (null) leaves it standing.
    @Override
    public boolean isRelevantTo(RemoveInfo r, RestoredRecord v) {
        return v != null && v.time > r.time;
    }

    // The removal came after the entry got its key and its content, so it applies to the entry.
    @Override
    public boolean isCompatible(CatalogItem cat, RemoveInfo r) {
        return r.time >= cat.getModifyTime() && r.time >= cat.getKeyTime();
    }

    // The file was written after the removal, so the removal does not apply to it.
    @Override
    public boolean matchesCondition(FileInfo value, RemoveInfo r) {
        return value.modifyTime > r.time;
    }

    // The removal is newer than the key change.
    @Override
    public boolean isAffectedBy(RemoveInfo r, KeyChangeRecord<FileId> cr) {
        return r.time > cr.time;
    }

    // Files may sync unless hidden, of an extension the library does not allow, in a folder the library hides (below
    // the storage's local root), with exclusion on, under an excluded name, or shorter than the library's minimum length
    // (by the scan's measure: the media store's length of the device's file where it is the entry's take, of its size; else the entry's).
    @Override
    public boolean hasKey(FileId key, SettingValue item, app.storage.StorageInfo storage) {
        String name = key.getName();
        if (name.isEmpty() || name.startsWith(".")) {
            return false;
        }
        int dot = name.lastIndexOf('.');
        if (fileSource instanceof SettingsStore && !((SettingsStore) fileSource).settings.getAllowedFileExtensions()
                .contains(dot < 0 ? "" : name.substring(dot + 1).toLowerCase(java.util.Locale.ROOT))) {
            return false;
        }
        String path = syncrepo.DownloadController.libraryKey(key, storage == null ? null : storage.folder).path;
        if (item != null && fileSource instanceof SettingsStore && duration(path, item) < ((SettingsStore) fileSource).settings.getAudioFileMinDurationMillis()) {
            return false;
        }
        if (mediascanner.MediaScanner.under(java.util.List.of(injection.AppComponentFactory.component.folderRepoProvider.get().getPaths()), path)) {
            return false;
        }
        if (fileSource instanceof SettingsStore && ((SettingsStore) fileSource).settings.isExcludeEnabled()) {
            Set<String> excluded = ((SettingsStore) fileSource).settings.getExcludedNames();
            for (String part : key.path.split("/")) {
                if (excluded.contains(part)) {
                    return false;
                }
            }
        }
        return true;
    }

    // The media store's length (ms) of the file at path, as the scan reads it; the entry's when the store has no such file
    // or the file is another take than the entry's (another size), as the sync then takes the entry's.
    private static long duration(String path, SettingValue entry) {
        try (android.database.Cursor c = injection.AppComponentFactory.component.contentPathResolverProvider.get().contentResolver.query(
                android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[] {android.provider.MediaStore.MediaColumns.DURATION, android.provider.MediaStore.MediaColumns.SIZE},
                android.provider.MediaStore.MediaColumns.DATA + " = ?", new String[] {path}, null)) {
            return c != null && c.moveToFirst() && c.getLong(1) == entry.size ? c.getLong(0) : entry.duration;
        }
    }

    // A catalog entry for a file found without one: named after the file, its tags read later; its size is the
    // store's when the store gives it (Dropbox, Google Drive), as the download gives the library row the written size.
    @Override
    public SettingValue openCursor(Object cur, FileInfo idx) {
        String name = ((FileId) cur).getName();
        int dot = name.lastIndexOf('.');
        return new SettingValue(dot > 0 ? name.substring(0, dot) : name, null, null, null, null, null, null, null, null,
                0, idx instanceof app.dropbox.DropboxFileInfo ? ((app.dropbox.DropboxFileInfo) idx).fileSize : 0, currentTime(), idx.modifyTime, null, 0, false);
    }

    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }
}
