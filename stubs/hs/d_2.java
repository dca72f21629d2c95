// Stand-in for Play services identity-credentials' feature constants (minified hs.d_2; a = get
// credential, b = register, d = all features of the service).
package hs;

public final class d_2 {
    public static final lr.d_2 a = new lr.d_2("identity_credentials_get_credential", 1);
    public static final lr.d_2 b = new lr.d_2("identity_credentials_register", 1);
    public static final lr.d_2[] d = {a, b};

    private d_2() {
    }
}
