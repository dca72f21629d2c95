/*
 * Maps an Intent to a Boolean that is true only for status extra 2 or 5.
 */
package net.ixrino;

import android.content.Intent;

import jv.j;

public final class IsChargingMapper<T, R> implements j {
   public static final IsChargingMapper INSTANCE = new IsChargingMapper<>();

   public IsChargingMapper() {
   }

   @Override
   public final Object apply(Object o) {
      // A missing extra reads as -1 and so gives false.
      int status = ((Intent) o).getIntExtra("status", -1);
      // 2 = charging, 5 = full
      return status == 2 || status == 5;
   }
}
