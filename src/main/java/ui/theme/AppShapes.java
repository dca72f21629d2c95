/*
 * Theme value holding a single cover shape, through which equals, hashCode and toString all work.
 * The no-argument and int constructors both end at roundedCoverShape, while the p0.e_2 constructor
 * stores the shape it is given.
 */
package ui.theme;

import b2.j2_2;

import xw.l_2;

public final class AppShapes {
   public final j2_2 coverShape;

   public AppShapes() {
      this(0);
   }

   public AppShapes(int flags) {
      this(roundedCoverShape());
   }

   public AppShapes(p0.e_2 coverShape) {
      this.coverShape = coverShape;
   }

   // Same corner of 35 on all four corners.
   private static p0.e_2 roundedCoverShape() {
      p0.e_2 defaultShape = p0.f_2.a;
      p0.d_2 corner = new p0.d_2(35);
      return new p0.e_2(corner, corner, corner, corner);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppShapes)) {
         return false;
      } else {
         AppShapes that = (AppShapes) other;
         return l_2.a(this.coverShape, that.coverShape);
      }
   }

   @Override
   public int hashCode() {
      // A null shape passed to that last constructor makes hashCode throw.
      return this.coverShape.hashCode();
   }

   @Override
   public String toString() {
      return "AppShapes(coverShape=" + this.coverShape + ")";
   }
}
