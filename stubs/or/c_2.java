// Stand-in for Play services' ClientSettings (minified or.c_2): the account a client acts for, if any.
package or;

import android.accounts.Account;

public final class c_2 {
    public final Account account;

    public c_2(Account account) {
        this.account = account;
    }
}
