/*
 * Holds one row of the compositions table as an immutable value. Every field is final and is set
 * only by the constructor, which copies its 23 arguments into the fields in order with no checks.
 * Nullable columns use boxed Long; the others use primitive long and always hold a number.
 */
package com.github.belnono.musicplayer.data.database.entities.composition;

import gi.AudioSource;
import gi.CorruptionType;
import gi.FileStatus;

/** A row of the compositions table (LibraryDatabaseDelegate has its layout). */
public final class CompositionEntity {
    public final long id;
    /**
     * Boxed, so it may be null; the same applies to the other Long fields, unlike the long ones.
     */
    public final Long artistId;
    public final Long albumId;
    public final Long folderId;
    public final String title;
    public final Long trackNumber;
    public final Long discNumber;
    public final String comment;
    public final String lyrics;
    public final String fileName;
    public final long duration;
    public final long size;
    public final Long storageId;
    public final long addedTime;
    public final long modifiedTime;
    public final long storageModifyTime;
    public final Long pathModifyTime;
    public final long lastScanTime;
    public final long missingTime;
    public final long coverModifyTime;
    public final FileStatus localFileStatus;
    public final CorruptionType corruptionType;
    public final AudioSource initialSource;

    /**
     * The arguments are positional, and many neighbours share the type long or Long, so swapping
     * two of them still compiles and stores the values under the wrong fields.
     */
    public CompositionEntity(long id, Long artistId, Long albumId, Long folderId, String title, Long trackNumber,
            Long discNumber, String comment, String lyrics, String fileName, long duration, long size, Long storageId,
            long addedTime, long modifiedTime, long storageModifyTime, Long pathModifyTime, long lastScanTime,
            long missingTime, long coverModifyTime, FileStatus localFileStatus, CorruptionType corruptionType,
            AudioSource initialSource) {
        // Values are stored as given: a null title, fileName or enum is kept, and nothing checks
        // that times or sizes are non-negative.
        this.id = id;
        this.artistId = artistId;
        this.albumId = albumId;
        this.folderId = folderId;
        this.title = title;
        this.trackNumber = trackNumber;
        this.discNumber = discNumber;
        this.comment = comment;
        this.lyrics = lyrics;
        this.fileName = fileName;
        this.duration = duration;
        this.size = size;
        this.storageId = storageId;
        this.addedTime = addedTime;
        this.modifiedTime = modifiedTime;
        this.storageModifyTime = storageModifyTime;
        this.pathModifyTime = pathModifyTime;
        this.lastScanTime = lastScanTime;
        this.missingTime = missingTime;
        this.coverModifyTime = coverModifyTime;
        this.localFileStatus = localFileStatus;
        this.corruptionType = corruptionType;
        this.initialSource = initialSource;
    }
}
