/*
 * A supplier whose result depends on kind. Kind 0 builds the Drive client for a DriveRemote: an
 * OAuth2 credential for the full drive scope tied to the remote's email, a transport, a JSON
 * parser and an endpoint chosen from the environment. DriveRemote hands itself to this factory
 * with kind 0 inside iw.n_2 and reads the client back through getValue. Any other kind calls p()
 * on the target's G field and yields true.
 */
package app.drive;

import android.accounts.Account;
import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class DriveClientFactory implements ww.a_2 {

    public final Object target;
    public final int kind;

    public DriveClientFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                DriveRemote client = (DriveRemote) target;
                Context context = client.context;
                // One scope only, so the scope string ends up holding just this URL after the
                // "oauth2: " prefix.
                List<String> scopes = Collections.singletonList("https://www.googleapis.com/auth/drive");
                lu.e_2.d(scopes.iterator().hasNext());
                String separator = String.valueOf(' ');
                // The scope list is joined through lu.d_2 with a space separator and prefixed with
                // "oauth2: ".
                String scope = "oauth2: ".concat(new lu.d_2(separator, 0).b(scopes));
                final zt.a_2 credential = new zt.a_2(context, scope);
                // The credential is bound to the remote's stored email, with the account type
                // "com.google".
                credential.n = new Account(client.account.email, "com.google").name;
                fu.d_2 transport = new fu.d_2();
                iu.a_2 jsonFactory = iu.a_2.a_3.a;

                // pick the mTLS endpoint only when it is forced by the environment
                String mtlsMode = System.getenv("GOOGLE_API_USE_MTLS_ENDPOINT");
                // An unset variable is handled the same as "auto".
                if (mtlsMode == null) {
                    mtlsMode = "auto";
                }
                String rootUrl;
                // Only the exact value "always" selects the mTLS host; "auto", "never" or any
                // other text falls to the plain endpoint.
                if (!"always".equals(mtlsMode)) {
                    "auto".equals(mtlsMode);
                    rootUrl = "https://www.googleapis.com/";
                } else {
                    rootUrl = "https://www.mtls.googleapis.com/";
                }

                hu.d_2.a_2 parserBuilder = new hu.d_2.a_2(jsonFactory);
                parserBuilder.b = Collections.EMPTY_SET;
                hu.d_2 parser = new hu.d_2(parserBuilder);
                ku.b_2.a_2 builder = new ku.b_2.a_2(transport, rootUrl, parser, credential);
                builder.f = "S Music Player";
                return new ku.b_2(builder);
            }
            // Kinds other than 0 expect a z0.k_2 target; any other target type fails the cast.
            default: {
                ((z0.k_2) target).G.p();
                return true;
            }
        }
    }
}
