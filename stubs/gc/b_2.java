// Stand-in for the Dropbox SDK's DbxCredential (minified gc.b_2); it is the real
// com.dropbox.core.oauth.DbxCredential, whose toString is its JSON form (read back with
// DbxCredential.Reader).
package gc;

import com.dropbox.core.oauth.DbxCredential;

public final class b_2 extends DbxCredential {
    public b_2(String accessToken, Long expiresAt, String refreshToken, String appKey) {
        super(accessToken, expiresAt, refreshToken, appKey);
    }
}
