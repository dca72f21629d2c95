/*
 * An immutable composition record whose equality covers all twelve fields, not just the id. Two
 * versions of the same composition therefore compare unequal as soon as any tag, size, duration or
 * position differs.
 */
package app.model;

import java.util.Objects;

/** A composition with all its tags, as the editor and the player's source compare them. */
public final class Composition {
    public final long id;
    public final String title, artist, album, albumArtist, comment, fileName;
    public final long duration, size;
    public final int year;
    public final long discNumber, trackNumber;

    public Composition(long id, String title, String artist, String album, String albumArtist, String comment,
            String fileName, long duration, long size, int year, long discNumber, long trackNumber) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.albumArtist = albumArtist;
        this.comment = comment;
        this.fileName = fileName;
        this.duration = duration;
        this.size = size;
        this.year = year;
        this.discNumber = discNumber;
        this.trackNumber = trackNumber;
    }

    @Override
    public boolean equals(Object o) {
        // A null or a different type fails the instanceof check and gives false.
        if (!(o instanceof Composition)) return false;
        Composition c = (Composition) o;
        // Numbers are compared with ==; strings go through Objects.equals, so two null titles
        // count as equal.
        return id == c.id && duration == c.duration && size == c.size && year == c.year
                && discNumber == c.discNumber && trackNumber == c.trackNumber && Objects.equals(title, c.title)
                && Objects.equals(artist, c.artist) && Objects.equals(album, c.album)
                && Objects.equals(albumArtist, c.albumArtist) && Objects.equals(comment, c.comment)
                && Objects.equals(fileName, c.fileName);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal compositions always get equal
        // hashes.
        return Objects.hash(id, title, artist, album, albumArtist, comment, fileName, duration, size, year,
                discNumber, trackNumber);
    }

    @Override
    public String toString() {
        // Only the id, title and file name are printed; the other tags are left out.
        return "Composition(id=" + id + ", title=" + title + ", fileName=" + fileName + ")";
    }
}
