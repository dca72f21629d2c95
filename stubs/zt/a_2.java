// Stand-in for google-api-client-android's GoogleAccountCredential (minified zt.a_2; n = the chosen
// account's name). The local Drive store (ku.b_2) keeps one folder per account name; no token is
// fetched.
package zt;

import android.content.Context;

public final class a_2 {
    public final Context context;
    public final String scope;
    public String n;

    public a_2(Context context, String scope) {
        this.context = context;
        this.scope = scope;
    }
}
