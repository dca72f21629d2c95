/*
 * Creates one static x4_2 around DeviceCapabilitiesProvider(1) at class initialization and exposes
 * it as INSTANCE.
 */
package ui.theme;

import app.layout.DeviceCapabilitiesProvider;

import g1.x4_2;

public final class ButtonShapeHolder {
   public static final x4_2 INSTANCE;

   static {
      DeviceCapabilitiesProvider factory = new DeviceCapabilitiesProvider(1);
      INSTANCE = new x4_2<>(factory);
   }
}
