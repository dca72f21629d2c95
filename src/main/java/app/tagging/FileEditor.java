/*
 * Writes tags to media files. editFile resolves an item to a File through FileLocator, runs a
 * TagEditor over the file's jaudiotagger Tag and returns the resulting file length.
 * CompositionSource items on API 30 and above, or whose file can't be written, go through
 * CopyFileWriter with a scratch file under the app's files directory. All other items are edited
 * in place by writeTags. setField is the shortcut the single-field tasks use.
 */
package app.tagging;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.IOException;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

import app.errors.MessageCauseException;
import paths.PathUtils;
import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import media.MediaItem;
import org.jaudiotagger.audio.exceptions.CannotReadException;
import org.jaudiotagger.tag.TagException;
import editing.TagEditor;
import storage.source.CompositionSource;
import paths.ContentPathResolver;

public final class FileEditor {
    public final ContextHolder context;
    public final FileLocator fileLocator;
    public final ContentPathResolver database;
    /** Where failed edits are reported (app.player.PrepareBinding.apply); none is set yet. */
    public app.tracking.Tracker tracker;

    public FileEditor(ContentPathResolver database, ContextHolder context, FileLocator fileLocator) {
        this.database = database;
        this.context = context;
        this.fileLocator = fileLocator;
    }

    /**
     * Reads the audio file, makes sure a tag exists by creating the default tag type if needed,
     * lets the editor change it and writes it back. The three listed read failures become
     * MessageCauseException, and a write failure becomes IOException with the original as its
     * cause.
     */
    public static void writeTags(File file, TagEditor editor) throws IOException, TagException, FieldDataInvalidException {
        AudioFile audioFile;
        try {
            audioFile = AudioFileIO.read(file);
        } catch (CannotReadException | org.jaudiotagger.audio.exceptions.ReadOnlyFileException | org.jaudiotagger.audio.exceptions.InvalidAudioFrameException e) {
            String message = e.getMessage();
            throw new MessageCauseException(message, e);
        }
        Tag tag = audioFile.getTagOrCreateAndSetDefault();
        audioFile.setTag(tag);
        editor.edit(tag);
        try {
            AudioFileIO.write(audioFile);
        } catch (org.jaudiotagger.audio.exceptions.CannotWriteException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    public final long editFile(MediaItem item, TagEditor<Tag> tagEditor) throws IOException, TagException, FieldDataInvalidException {
        File file = this.fileLocator.toFile(item);
        // Example: on API 29 a writable file goes to writeTags, but on API 30 every
        // CompositionSource takes the copy path whatever its write permission. Items that aren't
        // CompositionSource always go to writeTags.
        if ((item instanceof CompositionSource) && (Build.VERSION.SDK_INT >= 30 || !file.canWrite())) {
            CompositionSource composition = (CompositionSource) item;
            String fileName = file.getName();
            CopyFileWriter copyWriter = new CopyFileWriter(this, file, tagEditor, composition);
            StringBuilder builder = new StringBuilder();
            StringBuilder builder2 = new StringBuilder();
            Context context = this.context.context;
            Context context2 = context;
            File filesDir = context2.getFilesDir();
            File file2 = filesDir;
            String filePath = file2.getAbsolutePath();
            StringBuilder builder3 = builder2.append(filePath);
            String separator = File.separator;
            // The scratch directory path is filesDir, a separator and "temp" joined by
            // PathUtils.combine, and the directory is created when it does not exist.
            String combine = PathUtils.combine(builder3, separator, "temp");
            File dirFile = new File(combine);
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }
            // The scratch file reuses the source file's name inside that temp directory.
            String filePath1 = builder.append(combine).append(separator).append(fileName).toString();
            File file3 = new File(filePath1);
            if (!file3.exists()) {
                file3.createNewFile();
            }
            // The size returned is the scratch file's length, read before the finally block
            // deletes it. The delete also runs when the copy edit throws.
            try {
                copyWriter.edit(file3);
                long size = file3.length();
                return size;
            } finally {
                file3.delete();
            }
        } else {
            writeTags(file, tagEditor);
            long size = file.length();
            return size;
        }
    }

    /**
     * Wraps the value and key in a FieldValueWriter and discards the size that editFile returns.
     */
    public final void setField(MediaItem item, FieldKey field, String value) throws IOException, TagException, FieldDataInvalidException {
        editFile(item, new FieldValueWriter(value, field));
    }
}
