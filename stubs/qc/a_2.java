// Stand-in for the Dropbox SDK's users Account (minified qc.a_2; a = accountId, c = email).
package qc;

public class a_2 {
    public final String a;
    public final String c;

    public a_2(String accountId, String email) {
        this.a = accountId;
        this.c = email;
    }
}
