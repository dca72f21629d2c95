/*
 * Defines three calls into the credential service, each taking a result callback, a request and
 * shared options, plus a proxy that marshals them over Binder. Each proxy method writes the same
 * layout into a pooled parcel. It then passes the parcel with its own code to the inherited i: 6
 * for register, 1 for getCredential and 10 for refreshCredential.
 */
package app.credential;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import as.i0_2;
import as.k_2;

import com.google.android.gms.identitycredentials.GetCredentialRequest;

public interface CredentialService extends IInterface {

    /**
     * The callback type fixes which result method the service must answer on, since other results
     * throw through CredentialCallbacksAdapter.
     */
    void register(RegistrationCallback callback, k_2 request, mr.c_2 credentialOptions);
    void getCredential(CredentialCallback callback, GetCredentialRequest request, mr.c_2 credentialOptions);
    void refreshCredential(RefreshCallback callback, i0_2 request, mr.c_2 credentialOptions);

    public abstract class CredentialServiceStub extends hs.b_2 implements CredentialService {

        public static final int defaultFlag;

        static {
            defaultFlag = 0;
        }

        /**
         * Used when the binder does not resolve to a local CredentialService.
         */
        public static class CredentialServiceProxy extends hs.a_2 implements CredentialService {
            public CredentialServiceProxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public void register(RegistrationCallback callback, k_2 request, mr.c_2 credentialOptions) {
                Parcel parcel = Parcel.obtain();
                // The token must match the service descriptor, or the receiving stub rejects the
                // call.
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                int helperFlag = hs.c_2.a;
                // The callback crosses as a binder so the service can call its result method
                // later.
                parcel.writeStrongBinder(callback);
                // Each 1 marks a present parcelable ahead of its data, following the usual AIDL
                // layout.
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
                parcel.writeInt(1);
                credentialOptions.writeToParcel(parcel, 0);
                i(parcel, 6);
            }

            @Override
            public void getCredential(CredentialCallback callback, GetCredentialRequest request, mr.c_2 credentialOptions) {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                int helperFlag = hs.c_2.a;
                parcel.writeStrongBinder(callback);
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
                parcel.writeInt(1);
                credentialOptions.writeToParcel(parcel, 0);
                i(parcel, 1);
            }

            @Override
            public void refreshCredential(RefreshCallback callback, i0_2 request, mr.c_2 credentialOptions) {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                int helperFlag = hs.c_2.a;
                parcel.writeStrongBinder(callback);
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
                parcel.writeInt(1);
                credentialOptions.writeToParcel(parcel, 0);
                i(parcel, 10);
            }
        }
    }
}
