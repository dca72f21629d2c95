// Stand-in for the Dropbox Android SDK's AuthActivity: a local sign-in with no browser and no network.
// It answers at once for the account in the system property musicplayer.dropbox.account: n gets the
// result (UID, the local marker token, the app key, the scope); with no account set it is a cancel
// (n = null). o holds the parameters the caller set before starting it.
package com.dropbox.core.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AuthActivity extends Activity {
    public static Intent n;
    public static dc.a_2 o;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dc.a_2 params = o;
        String account = cc.a_2.account();
        n = null;
        if (params != null && account != null && !params.alreadyAuthedUids.contains(cc.a_2.uid(account))) {
            n = new Intent()
                    .putExtra("ACCESS_TOKEN", cc.a_2.token(account))
                    .putExtra("UID", cc.a_2.uid(account))
                    .putExtra("CONSUMER_KEY", params.appKey)
                    .putExtra("SCOPE", params.scope);
        }
        o = null;
        finish();
    }
}
