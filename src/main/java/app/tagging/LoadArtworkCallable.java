/*
 * Reads the first embedded artwork image of a media item and returns its raw bytes, or null when
 * the file can't be read, has no tag or has no artwork.
 */
package app.tagging;

import media.MediaItem;

import java.util.concurrent.Callable;

import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.images.Artwork;

import app.errors.MessageCauseException;
import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import logging.Logger;
import org.jaudiotagger.audio.exceptions.CannotReadException;

public final class LoadArtworkCallable implements Callable<Object> {
    public final FileEditor editor;
    public final MediaItem item;

    public LoadArtworkCallable(FileEditor editor, MediaItem item) {
        this.editor = editor;
        this.item = item;
    }

    @Override
    public Object call() {
        byte[] artworkBinaryData = null;
        AudioFile audioFile;
        try {
            // The inner catch wraps CannotReadException. The outer catch takes that and any other
            // exception from locating or reading the file, logs it and returns null, so read
            // errors come back as null instead of being thrown.
            try {
                audioFile = AudioFileIO.read(this.editor.fileLocator.toFile(this.item));
            } catch (CannotReadException e) {
                throw new MessageCauseException(e.getMessage(), e);
            }
        } catch (Exception ex) {
            Logger.error(ex);
            return artworkBinaryData;
        }
        Tag tag = audioFile.getTag();
        if (tag != null) {
            Artwork artwork = tag.getFirstArtwork();
            if (artwork != null) {
                artworkBinaryData = artwork.getBinaryData();
            }
        }
        return artworkBinaryData;
    }
}
