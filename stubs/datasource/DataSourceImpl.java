// Stand-in for Media3's DefaultDataSource (tool-renamed datasource.DataSourceImpl, minified w6.i_2;
// ctor(context, http source)) and its Factory (w6.i_2.a_2 extends it). Opens file://, content://
// and android.resource:// Uris through the ContentResolver and http(s) ones through the HttpSource.
package datasource;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DataSourceImpl {
    public final Context context;
    public final HttpSource httpSource;
    private final List<TransferListener> transferListeners = new ArrayList<>();
    private InputStream stream;
    private Uri uri;
    private boolean network;

    public DataSourceImpl(Context context, HttpSource httpSource) {
        this.context = context;
        this.httpSource = httpSource;
    }

    public void addTransferListener(TransferListener listener) {
        transferListeners.add(listener);
    }

    /** Opens the Uri and returns its length in bytes, or -1 when it is not known. */
    public long open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        network = "http".equals(scheme) || "https".equals(scheme);
        long length;
        if (network) {
            stream = httpSource.open(uri);
            length = httpSource.length();
        } else if (scheme == null || "file".equals(scheme)) {
            File file = new File(uri.getPath());
            stream = new FileInputStream(file);
            length = file.length();
        } else {
            AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            if (descriptor == null) {
                throw new FileNotFoundException(uri.toString());
            }
            stream = descriptor.createInputStream();
            length = descriptor.getLength();
        }
        this.uri = uri;
        for (TransferListener listener : transferListeners) {
            listener.onTransferStart(this, uri, network);
        }
        return length;
    }

    /** Reads up to length bytes; -1 at the end of the data. */
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }

    /** The MIME type the server or the ContentResolver gives, or null. */
    public String getType() {
        if (uri == null) {
            return null;
        }
        return network ? httpSource.contentType : context.getContentResolver().getType(uri);
    }

    public void close() throws IOException {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } finally {
            stream = null;
            if (network) {
                httpSource.close();
            }
            for (TransferListener listener : transferListeners) {
                listener.onTransferEnd(this, uri, network);
            }
        }
    }

    public static class Factory {
        public final Context context;
        public final HttpSource.Factory httpFactory;

        public Factory(Context context) {
            Context application = context.getApplicationContext();
            this.context = application != null ? application : context;
            this.httpFactory = new HttpSource.Factory();
        }
    }
}
