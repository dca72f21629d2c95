/*
 * Passes route 2/users/get_space_usage to the client's c component and returns the used and
 * allocated byte counts as a StorageSpace.
 */
package app.dropbox;

import java.util.concurrent.Callable;

import app.cloud.StorageSpace;

public final class SpaceUsageCallable implements Callable {
    public final DropboxRepository owner;

    public SpaceUsageCallable(DropboxRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws bc.f_2 {
        qc.b_2 users = this.owner.getClient().c;
        try {
            qc.h_2 result = (qc.h_2) users.a.g("api.dropboxapi.com", "2/users/get_space_usage", null, hc.n_2.b, qc.h_2.a_2.b, hc.n_2.b);
            long used = result.a;
            qc.g_2 allocation = result.b;
            // Only an INDIVIDUAL allocation yields a result; any other tag is passed to ru.c_2.a
            // with its name, and null is returned.
            if (allocation.a == qc.g_2.b_2.INDIVIDUAL) {
                long total = allocation.b.a;
                return new StorageSpace(used, total);
            }
            ru.c_2.a("Invalid tag: required Tag.INDIVIDUAL, but was Tag.", allocation.a.name());
            return null;
        } catch (bc.q_2 e) {
            // Error responses are rewrapped as bc.f_2 with the route name and the response's l
            // field in the message.
            throw new bc.f_2("Unexpected error response for \"get_space_usage\":" + e.l);
        }
    }
}
