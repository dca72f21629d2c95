/*
 * Declares the reads and writes a list cursor exposes. Named ListPosition slots (start, end,
 * bookmark, previous, current, next, last) sit beside numeric state: index, offset, size, count,
 * scale, row id and several long ids. It also has dirty and closed flags and two sv.j accessors.
 * Several setters pair a Long id with a ListPosition, and getters such as getPositionAt, getAt,
 * getStartPosition and getPositionFor take a Long id. Implementations therefore need some per-id
 * lookup. Some parameter names do not match their method names, so go by the types.
 */
package app.api;

import position.ListPosition;

public interface CursorAccess {

    /**
     * Takes a nullable Long key, unlike setId, setSeekId and moveTo, which take a primitive long.
     */
    void setPositionAt(Long canonicalPlaylistId, ListPosition scrollPos);

    void setStartPosition(ListPosition listPositionStart);

    int getSize();

    void setScale(float scaleFactor);

    ListPosition getCurrent();

    void setId(long id);

    void setGroupId(Long groupId);

    long getMaxId();

    float getScale();

    void setStart(Long id, ListPosition position);

    void setBookmark(ListPosition bookmark);

    void setLast(ListPosition listPosition);

    int getCount();

    long getEnd();

    sv.j getSource();

    void setEnd(Long id, ListPosition position);

    void setSeekId(long virtualIndex);

    Long getLastId();

    void setSeekIndex(int viewModel);

    boolean isClosed();

    void setNext(long value);

    void setRowId(long rowId);

    long getRowId();

    int getOffset();

    void setPosition(Long id, ListPosition position);

    void setDirty(boolean dirty);

    ListPosition getPosition();

    ListPosition getNext();

    ListPosition getPositionAt(Long id);

    sv.j getStore();

    void setSize(int size);

    ListPosition getAt(Long canonicalPlaylistId);

    void setPrevious(ListPosition previous);

    void setCurrent(ListPosition listPosition);

    ListPosition getEndPosition();

    void setOffset(int offset);

    ListPosition findPosition(Long rowId);

    long getCurrentId();

    ListPosition getBookmark();

    long getStart();

    void setAt(Long filesPlaylistId, ListPosition listPositionFor);

    ListPosition getStartPosition(Long id);

    void setIndex(int virtualIndex);

    void moveTo(long id);

    int getIndex();

    ListPosition getPositionFor(Long playlistId);

    // Playback speed of the library source (library.sync.PlaybackController).
    float getPlaybackSpeed();
}
