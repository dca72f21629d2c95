/*
 * Runs a PKCE token request off the main thread. doInBackground passes the stored app key,
 * authorization code, request config and host to PkceManager.makeTokenRequest and returns that
 * call's result as the task result.
 */
package auth;

import android.os.AsyncTask;
import android.util.Log;

import bc.AuthHost;
import bc.PkceManager;
import bc.RequestConfig;
import bc.TokenRequestException;

/**
 * An {@link AsyncTask} that makes a token request in the background.
 */
public final class TokenRequestTask extends AsyncTask<Void, Void, Object> {
    public final String appKey;
    public final PkceManager pkceManager;
    public final RequestConfig requestConfig;
    public final String code;
    public final AuthHost host;

    public TokenRequestTask(
        String appKey,
        PkceManager pkceManager,
        RequestConfig requestConfig,
        String code,
        AuthHost host) {
        this.appKey = appKey;
        this.pkceManager = pkceManager;
        this.requestConfig = requestConfig;
        this.code = code;
        this.host = host;
    }

    /**
     * A TokenRequestException is logged under tag "d" and becomes a null result, so a null result
     * means the request failed; other exceptions are not caught here.
     */
    @Override
    public final Object doInBackground(Void... params) {
        try {
            return pkceManager.makeTokenRequest(requestConfig, appKey, code, host);
        } catch (TokenRequestException e) {
            Log.e("d", "Token Request Failed: " + e.getMessage());
            return null;
        }
    }
}
