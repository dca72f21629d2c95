/*
 * Builds one static x4_2 around CardShapeFactory(2) when the class initializes.
 */
package ui.theme;

import g1.x4_2;

import shapes.CardShapeFactory;

public final class CardShapeHolder {
   public static final x4_2 INSTANCE;

   static {
      CardShapeFactory factory = new CardShapeFactory(2);
      INSTANCE = new x4_2<>(factory);
   }
}
