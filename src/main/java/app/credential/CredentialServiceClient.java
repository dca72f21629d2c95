/*
 * Binds the credential service for the generic client base. q turns the service binder into a
 * CredentialService. v and w give the interface descriptor and the start action, while s, k, x and
 * y return fixed values to the base.
 */
package app.credential;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CredentialServiceClient extends or.f_2 {

    public CredentialServiceClient(Context context, Looper looper, int serviceId, or.c_2 clientSettings, nr.d_2 connectionCallbacks, nr.i_2 onConnectionFailedListener) {
        super(context, looper, serviceId, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public IInterface q(IBinder iBinder) {
        int stubFlag = CredentialService.CredentialServiceStub.defaultFlag;
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
        return iInterfaceQueryLocalInterface instanceof CredentialService ? (CredentialService) iInterfaceQueryLocalInterface : new CredentialService.CredentialServiceStub.CredentialServiceProxy(iBinder);
    }

    @Override
    public lr.d_2[] s() {
        return hs.d_2.d;
    }

    @Override
    public int k() {
        return 17895000;
    }

    @Override
    public String v() {
        return "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService";
    }

    @Override
    public String w() {
        return "com.google.android.gms.identitycredentials.service.START";
    }

    @Override
    public boolean x() {
        return true;
    }

    @Override
    public boolean y() {
        return true;
    }
}
