/*
 * Lists the compositions table operations that the library code calls: a whole-entity insert and
 * read, a count and a page listing, single-column reads by id, and single-column updates by id.
 */
package app.db.query;

import com.github.belnono.musicplayer.data.database.entities.composition.CompositionEntity;
import gi.CorruptionType;
import java.util.List;
import tf.StoredComposition;

/** DAO of the compositions table of the library database (LibraryDatabase.compositionsDao()). */
public interface CompositionsDao {
    /**
     * Gives the new row id; CompositionsDaoImpl writes an id of 0 as NULL so the database picks
     * one.
     */
    long insert(CompositionEntity entity);

    CompositionEntity getComposition(long id);

    long getCount();

    List<StoredComposition> getCompositionsPage(int page);

    CorruptionType getCorruptionType(long id);

    Long getArtistId(long id);

    String getFilePath(long id);

    Long getFolderId(long id);

    void updateFolderId(long id, Long folderId);

    void updateFileName(long id, String fileName);

    void updateModifyTime(long id, Long modifyTime);

    void updateFileStats(long id, long modifyTime, long size);

    void updateAlbumId(long id, Long albumId);

    void updateComment(long id, String comment);
}
