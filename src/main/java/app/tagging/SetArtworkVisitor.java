/*
 * Tag editor that replaces a Tag's artwork with an image read through Android's ContentResolver
 * from the ArtworkSource Uri. BitmapDownscaler reduces the image, the MIME type is detected from
 * the resulting bytes, and the old artwork is removed before the new field is set.
 */
package app.tagging;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.id3.valuepair.ImageFormats;
import org.jaudiotagger.tag.images.AndroidArtwork;
import org.jaudiotagger.tag.images.Artwork;

import app.image.BitmapDownscaler;
import editing.TagEditor;
import artwork.ArtworkSource;

public final class SetArtworkVisitor implements TagEditor {
    public final FileEditor editor;
    public final ArtworkSource source;

    public SetArtworkVisitor(FileEditor editor, ArtworkSource source) {
        this.editor = editor;
        this.source = source;
    }

    @Override
    public void edit(Object obj) throws IOException, FieldDataInvalidException {
        Tag tag = (Tag) obj;
        ContextHolder holder = this.editor.context;
        // getClass on the holder throws NullPointerException when the editor has no holder, before
        // any stream is opened.
        holder.getClass();
        Uri uri = this.source.uri;
        ContentResolver resolver = holder.context.getContentResolver();
        try (InputStream stream = resolver.openInputStream(uri)) {
            // A null stream from the resolver returns without touching the tag, so the existing
            // artwork stays and the stream is still closed by try-with-resources.
            if (stream == null) {
                return;
            }
            byte[] downscaled = BitmapDownscaler.decodeDownscaled(stream);
            Artwork artwork = new AndroidArtwork();
            artwork.setBinaryData(downscaled);
            String mimeType = ImageFormats.getMimeTypeForBinarySignature(downscaled);
            artwork.setMimeType(mimeType);
            tag.deleteArtworkField();
            tag.setField(artwork);
        }
    }
}
