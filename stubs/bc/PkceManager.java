// Stand-in for the Dropbox SDK's DbxPKCEManager under its tool-given name. The Dropbox token endpoint
// cannot be reached here, so makeTokenRequest answers for the account configured for the local
// sign-in (see cc.a_2): its result carries the local marker token, never a real one.
package bc;

import com.dropbox.core.DbxAuthFinish;

import java.security.SecureRandom;

public final class PkceManager {
    public static final SecureRandom random = new SecureRandom();

    public String codeVerifier;
    public String codeChallenge;

    public Object makeTokenRequest(RequestConfig config, String appKey, String code, AuthHost host) throws TokenRequestException {
        String account = cc.a_2.account();
        if (account == null || code == null || codeVerifier == null) {
            throw new TokenRequestException(
                    "no local Dropbox sign-in to exchange the code for (set musicplayer.dropbox.account)");
        }
        return new DbxAuthFinish(cc.a_2.token(account), null, null, cc.a_2.uid(account), null, cc.a_2.uid(account), null);
    }

    @Override
    public String toString() {
        return "PkceManager(codeChallenge=" + codeChallenge + ")";
    }
}
