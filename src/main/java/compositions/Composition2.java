package compositions;

/** A composition as the lists and the play queue show it. */
public interface Composition2 extends BaseComposition {
    long getId();

    String getTitle();

    String getArtist();

    String getAlbum();

    String getAlbumArtist();

    String getFileName();

    String getComment();

    long getDuration();

    long getSize();

    long getDateAdded();

    long getDateModified();
}
