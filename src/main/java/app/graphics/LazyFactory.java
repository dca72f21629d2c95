/*
 * Builds, when first asked, a Dropbox client from the credential JSON that a DropboxRepository
 * keeps in its config; kind selects the initializer and target is its input.
 */
package app.graphics;

import app.dropbox.DropboxRepository;
import com.dropbox.core.oauth.DbxCredential;

/** Lazy initializers (merged lambda group); kind 1 builds the Dropbox client from a repository's stored credential. */
public final class LazyFactory implements ww.a_2<Object> {
    public final int kind;
    public final Object target;

    public LazyFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        // Only kind 1 has a body, so any other kind throws instead of returning null.
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        DropboxRepository repository = (DropboxRepository) target;
        // An unparseable stored credential surfaces as one unchecked IllegalStateException, with
        // the JsonReadException as its cause.
        try {
            return new jc.a_2(new bc.n_2("Sync Music Player/1.0.0", ec.b_2.b),
                    DbxCredential.Reader.readFully(repository.config.credential));
        } catch (com.dropbox.core.json.JsonReadException e) {
            throw new IllegalStateException("stored Dropbox credential is not readable", e);
        }
    }
}
