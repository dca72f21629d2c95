/*
 * Reads the signed-in account for a DropboxRepository and returns its name wrapped in an
 * AccountName. DropboxRepository.getAccount runs this callable inside a single whose errors are
 * mapped.
 */
package app.dropbox;

import java.util.concurrent.Callable;

public final class AccountCallable implements Callable {
    public final DropboxRepository owner;

    public AccountCallable(DropboxRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws bc.f_2 {
        qc.b_2 users = this.owner.getClient().c;
        try {
            qc.a_2 result = (qc.c_2) users.a.g("api.dropboxapi.com", "2/users/get_current_account", null, hc.n_2.b, qc.c_2.a_2.b, hc.n_2.b);
            return new AccountName(result.c);
        } catch (bc.q_2 e) {
            // A bc.q_2 error response becomes a bc.f_2 whose message carries the route name and
            // the response's l field.
            throw new bc.f_2("Unexpected error response for \"get_current_account\":" + e.l);
        }
    }
}
