/*
 * Derives PlatformFeatures from the running SDK level; on level 29 the four flags are false, true,
 * false, true.
 */
package app.di;

import android.os.Build;
import platform.PlatformFeatures;

public final class VersionInfoFactory implements wu.e_2 {

   @Override
   public final Object get() {
      int sdk = Build.VERSION.SDK_INT;
      return new PlatformFeatures(sdk >= 30, sdk > 28, sdk >= 33, sdk > 28);
   }

}
