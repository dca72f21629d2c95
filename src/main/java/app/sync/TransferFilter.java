package app.sync;

import files.FileRecord;

/** Keeps a file record whose content can be read: a local file that exists, or any other uri. */
public final class TransferFilter implements jv.k_2<Object> {
    public final TransferManager<?, ?, ?> manager;

    public TransferFilter(TransferManager<?, ?, ?> manager) {
        this.manager = manager;
    }

    @Override
    public boolean test(Object value) {
        if (!(value instanceof FileRecord)) {
            return false;
        }
        android.net.Uri uri = ((FileRecord) value).uri;
        return uri != null && (!"file".equals(uri.getScheme()) || new java.io.File(uri.getPath()).exists());
    }
}
