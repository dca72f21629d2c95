/*
 * Builds one static x4_2 around ChipShapeFactory(1) when the class initializes.
 */
package ui.theme;

import g1.x4_2;

import shapes.ChipShapeFactory;

public final class ChipShapeHolder {
   public static final x4_2 INSTANCE;

   static {
      ChipShapeFactory factory = new ChipShapeFactory(1);
      INSTANCE = new x4_2<>(factory);
   }
}
