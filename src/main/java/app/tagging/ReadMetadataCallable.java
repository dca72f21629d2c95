/*
 * Reads one media item's audio file and returns a TaggedValue that pairs the file size in bytes
 * with a TrackInfo. The TrackInfo holds title, artists, album, length, track and disc numbers,
 * comment, lyrics and genres. Any failure is rethrown as MessageCauseException, except
 * FileNotFoundException, which leaves unchanged.
 */
package app.tagging;

import app.batch.MiscHelpers;
import app.util.TextUtils2;
import app.pair.TaggedValue;
import app.pair.TrackInfo;
import app.errors.MessageCauseException;
import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import media.MediaItem;
import org.jaudiotagger.audio.exceptions.CannotReadException;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

public final class ReadMetadataCallable implements Callable<Object> {
    public final FileEditor editor;
    public final MediaItem item;
    
    public ReadMetadataCallable(FileEditor editor, MediaItem item) {
        this.editor = editor;
        this.item = item;
    }

    @Override
    public Object call() {
        try {
            File file = this.editor.fileLocator.toFile(this.item);
            AudioFile audioFile;
            try {
                audioFile = AudioFileIO.read(file);
            } catch (CannotReadException e) {
                String message = e.getMessage();
                throw new MessageCauseException(message, e);
            }

            Tag tag = audioFile.getTag();
            long fileSize = file.length();
            // Track length comes from the audio header in whole seconds, not from the tag.
            int lengthSecond = audioFile.getAudioHeader().getTrackLength();
            String title = tag.getFirst(FieldKey.TITLE);
            String artist = tag.getFirst(FieldKey.ARTIST);
            String album = tag.getFirst(FieldKey.ALBUM);
            String albumArtist = tag.getFirst(FieldKey.ALBUM_ARTIST);
            // Track and disc stay null when the field is absent or not a plain integer. For
            // example, "3/12" fails Long.parseLong and leaves track null.
            String trackString = tag.getFirst(FieldKey.TRACK);
            int defaultValue = TextUtils2.DEFAULT;
            Long track = null;
            if(trackString != null) {
                try {
                    track = Long.parseLong(trackString);
                } catch (NumberFormatException e) {}
            }

            String deviceString = tag.getFirst(FieldKey.DISC_NO);
            Long disc = null;
            if (deviceString != null) {
                try {
                    disc = Long.parseLong(deviceString);
                } catch (NumberFormatException e) {}
            }

            String comment = tag.getFirst(FieldKey.COMMENT);
            String lyrics = tag.getFirst(FieldKey.LYRICS);
            String genreString = tag.getFirst(FieldKey.GENRE);
            // The single GENRE value is split into an array by MiscHelpers.splitCommaList.
            String[] genres = MiscHelpers.splitCommaList(genreString);
            TrackInfo info = new TrackInfo(title, artist, album, albumArtist, lengthSecond,
                    track, disc, comment, lyrics, genres);
            return  new TaggedValue(fileSize, info);
        } catch (Exception e) {
            // a missing file is passed on unwrapped
            if (e instanceof FileNotFoundException) {
                // sneakyThrow lets the checked FileNotFoundException leave call() as it is. Its
                // RuntimeException return type only lets the call be written as a throw statement,
                // which never completes normally.
                throw sneakyThrow(e);
            }
            String message = e.getMessage();
            throw new MessageCauseException(message, e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
