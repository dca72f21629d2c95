// Stand-in for Play services' AIDL stub base (minified hs.b_2): a Binder that is its own interface.
package hs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class b_2 extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
