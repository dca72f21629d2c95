// Stand-in for Play services identity-credentials' GetCredentialRequest, a parcelable whose values
// travel in one Bundle (a).
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcel;
import as.BundleParcelable;

public final class GetCredentialRequest extends BundleParcelable {
    public static final Creator<GetCredentialRequest> CREATOR = new Creator<GetCredentialRequest>() {
        @Override
        public GetCredentialRequest createFromParcel(Parcel in) {
            return new GetCredentialRequest(in.readBundle(GetCredentialRequest.class.getClassLoader()));
        }

        @Override
        public GetCredentialRequest[] newArray(int size) {
            return new GetCredentialRequest[size];
        }
    };

    /**
     * Just one Bundle; the real request holds credential options, origin and result receiver.
     */
    public GetCredentialRequest(Bundle values) {
        super(values);
    }
}
