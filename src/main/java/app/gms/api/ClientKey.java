/*
 * Immutable lookup key made of an API descriptor, its options and a string tag. The hash is
 * computed once in the constructor from the same three values that equals compares, so equal keys
 * hash alike as long as each part's hashCode agrees with Equality.equal.
 */
package app.gms.api;

import java.util.Arrays;

import gmsclient.ApiDescriptor;
import jvm.Equality;

public final class ClientKey<O extends ApiDescriptor.Options> {
    public final ApiDescriptor api;
    public final int hash;
    public final ApiDescriptor.Options options;
    public final String tag;

    public ClientKey(ApiDescriptor apiDescriptor, ApiDescriptor.Options apiOptions, String str) {
        this.api = apiDescriptor;
        this.options = apiOptions;
        this.tag = str;
        this.hash = Arrays.hashCode(new Object[]{apiDescriptor, apiOptions, str});
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // The raw instanceof check ignores the type parameter O, so keys that differ only in O
        // compare equal.
        if (!(obj instanceof ClientKey)) {
            return false;
        }
        ClientKey clientKey = (ClientKey) obj;
        return Equality.equal(this.api, clientKey.api) && Equality.equal(this.options, clientKey.options) && Equality.equal(this.tag, clientKey.tag);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.hash;
    }
}
