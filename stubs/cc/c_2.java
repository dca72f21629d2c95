// Stand-in for the Dropbox Android SDK's "OK" listener of its security-alert dialog (minified cc.c_2).
package cc;

import android.content.DialogInterface;

public final class c_2 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
