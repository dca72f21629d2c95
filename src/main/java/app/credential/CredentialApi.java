/*
 * Wraps a credential service client behind a static API descriptor and two request methods. The
 * descriptor's builder creates a CredentialServiceClient for each connection. getCredential and
 * requestRegistration each fill a builder from l_2.a() with a feature array, a number and a
 * function object. They then pass the built call to the inherited b, with 0 for a credential fetch
 * and 1 for a registration.
 */
package app.credential;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.y_2;

import as.k_2;

import com.google.android.gms.identitycredentials.GetCredentialRequest;

import ls.t_2;

import app.gms.api.l_2;
import app.gms.api.w_2;

public final class CredentialApi extends mr.f_2<mr.a_2.d_2.c_2> {

    public static final mr.a_2<mr.a_2.d_2.c_2> API;

    static {
        mr.a_2.g_2 clientKey = new mr.a_2.g_2<>();
        mr.a_2.a_3 clientBuilder = new mr.a_2.a_3<CredentialServiceClient, mr.a_2.d_2.c_2>() {

            @Override
            public final mr.a_2.f_2 b(Context context, Looper looper, or.c_2 clientSettings, mr.a_2.d_2.c_2 options, w_2 connectionCallbacks, w_2 connectionFailedListener) {
                return new CredentialServiceClient(context, looper, 352, clientSettings, connectionCallbacks, connectionFailedListener);
            }
        };

        API = new mr.a_2<>("IdentityCredentials.API", clientBuilder, clientKey);
    }

    public final t_2 getCredential(GetCredentialRequest request) {
        // CredentialRefreshFunction.accept casts its stored request back to GetCredentialRequest,
        // so the request passed here must be of that type.
        l_2.a_2 builder = l_2.a();
        builder.c = new lr.d_2[] { hs.d_2.a };
        builder.d = 32701;
        builder.a = new CredentialRefreshFunction(request);
        return b(0, builder.a());
    }

    public final t_2 requestRegistration(k_2 request) {
        l_2.a_2 builder = l_2.a();
        builder.c = new lr.d_2[]{ hs.d_2.b };
        builder.d = 32704;
        builder.a = new CredentialRegistrationFunction(request);
        return b(1, builder.a());
    }

    public CredentialApi(Context context, y_2 host, mr.a_2 api, mr.a_2.d_2 target, mr.f_2.a_2 options) {
        super(context, host, api, target, options);
    }
}
