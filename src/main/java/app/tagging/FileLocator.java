/*
 * Maps media items to their content Uri or to a filesystem File. Files are resolved only for
 * CompositionSource, and Uris for CompositionSource and ContentSource.
 */
package app.tagging;

import a7.CoroutineUtils;
import android.net.Uri;

import java.io.File;

import app.media.source.ContentSource;
import media.MediaItem;
import diagnostics.Logs;
import storage.source.CompositionSource;
import paths.ContentPathResolver;

public class FileLocator {
    public final ContentPathResolver resolver;

    public FileLocator(ContentPathResolver resolver) {
        this.resolver = resolver;
    }

    public Uri toUri(MediaItem item) {
        Uri uri;
        if (item instanceof CompositionSource) {
            uri = ((CompositionSource) item).uri;
        } else if (item instanceof ContentSource) {
            return ((ContentSource) item).uri;
        } else {
            // Unsupported types log a warning and give null, which FailureMapper keeps in its Uri
            // list.
            Logs.warnUnsupported();
            return null;
        }
        return uri;
    }

    public File toFile(MediaItem item) {
        if (item instanceof CompositionSource) {
            Uri uri = ((CompositionSource) item).uri;
            // The path comes from the resolver. When it returns null, CoroutineUtils.fail is
            // called, and if that returns, the method falls through to return null.
            String filePath = this.resolver.getPath(uri);
            if (filePath != null)
                return new File(filePath);
            CoroutineUtils.fail("file path not found");
        } else
            Logs.warnUnsupported();
        return null;
    }
}
