/*
 * Builds a one-line description of the device and the installed app version from Build constants
 * and the package manager.
 */
package repositories;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** Describes the device and the app's version, for crash and error reports. */
public final class DeviceInfoRepository {
    public final Context context;

    public DeviceInfoRepository(Context context) {
        this.context = context;
    }

    /**
     * Yields text shaped like "MANUFACTURER MODEL, Android RELEASE (API SDK_INT), app
     * versionName". A package the manager cannot find gives "?" as the version, and a null
     * versionName prints as "null".
     */
    public String describe() {
        String version;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + "), app " + version;
    }
}
