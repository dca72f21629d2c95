// Stand-in for Media3's TransferListener (tool-renamed datasource.TransferListener): told when a
// data source starts and ends reading a Uri.
package datasource;

import android.net.Uri;

public interface TransferListener {
    void onTransferStart(Object source, Uri uri, boolean isNetwork);

    void onTransferEnd(Object source, Uri uri, boolean isNetwork);
}
