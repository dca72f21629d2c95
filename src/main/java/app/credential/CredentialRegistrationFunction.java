/*
 * Issues a registration call through the connected client's service, with a RegistrationCallback
 * on the task source. It also acts as a single-entry index over the stored request viewed as a
 * list.
 */
package app.credential;

import as.k_2;

import j8.i_2;

import java.util.Collections;
import java.util.List;

import app.gms.api.j;

public final class CredentialRegistrationFunction implements j, i_2 {

    public final Object request;

    public CredentialRegistrationFunction(Object request) {
        this.request = request;
    }

    @Override
    public void accept(Object client, final Object taskSource) {
        k_2 request = (k_2) this.request;
        final CredentialServiceClient serviceClient = (CredentialServiceClient) client;
        final RegistrationCallback callback = new RegistrationCallback((ls.f_2) taskSource);
        final CredentialService service = (CredentialService) serviceClient.u();
        mr.d_2 appAttribution = new mr.d_2(-1, -1, 0, true);
        mr.c_2 options = new mr.c_2(appAttribution, false);
        options.n = false;
        service.register(callback, request, options);
    }

    @Override
    public long e(int idx) {
        lu.e_2.d(idx == 0);
        return 0L;
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public List f(long key) {
        // Example: a key of 0 or above returns the request as a List, and -1 returns the empty
        // list. b gives 0 only for negative keys and -1 otherwise.
        return key >= 0L ? (List) request : Collections.EMPTY_LIST;
    }

    @Override
    public int b(long key) {
        return key < 0L ? 0 : -1;
    }
}
