// Stand-in for the Dropbox Android SDK's Auth (minified cc.a_2; c = getDbxCredential). The sign-in is
// local: the account comes from the system property musicplayer.dropbox.account (unset or empty =
// the user cancels), and the credential carries the marker token "local:<account>", which only the
// local Dropbox store (jc.e_2) understands; no real token is ever made.
package cc;

import android.content.Intent;

import com.dropbox.core.android.AuthActivity;

public final class a_2 {
    private a_2() {
    }

    /** The returned credential of the last finished AuthActivity, or null after a cancel. */
    public static gc.b_2 c() {
        Intent result = AuthActivity.n;
        String token = result == null ? null : result.getStringExtra("ACCESS_TOKEN");
        if (token == null) {
            return null;
        }
        return new gc.b_2(token, null, null, result.getStringExtra("CONSUMER_KEY"));
    }

    public static String account() {
        String account = System.getProperty("musicplayer.dropbox.account", "").trim();
        return account.isEmpty() ? null : account;
    }

    public static String uid(String account) {
        return "dbid:" + account;
    }

    public static String token(String account) {
        return "local:" + account;
    }
}
