/*
 * Immutable set of eighteen UI dimensions: eleven come from the constructor, six are fixed
 * constants, and width is derived from paddingTop. Only bit 0x20 of the mask is read, so any other
 * set bits change nothing.
 */
package ui.theme;

public final class DimensionSet {
   public final float paddingStart;
   public final float paddingTop;
   public final float paddingEnd;
   public final float paddingBottom;
   public final float iconSize;
   public final float iconGap;
   public final float textSize;
   public final float lineHeight;
   public final float cornerRadius;
   public final float minHeight;
   public final float maxHeight;
   public final float strokeWidth;
   public final float elevation;
   public final float width;
   public final float borderWidth;
   public final float spacing;
   public final float maxWidth;
   public final float radius;

   public DimensionSet(
      float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, float iconSize, float iconGap, float textSize,
      float lineHeight, float borderWidth, float spacing, float radius, int mask
   ) {
      // Bit 0x20 of the mask falls back to the default icon gap.
      float resolvedIconGap = (mask & 0x20) != 0 ? 16 : iconGap;
      // These six values ignore every argument, so altering them means editing this constructor.
      float cornerRadius = (float) 0.5;
      float minHeight = 20;
      float maxHeight = 24;
      float strokeWidth = 8;
      float elevation = 56;
      // width follows paddingTop: a top padding of 16 gives 2 × 16 + 56 = 88, and 10 gives 76.
      float width = 2 * paddingTop + elevation;
      float maxWidth = 40;
      this.paddingStart = paddingStart;
      this.paddingTop = paddingTop;
      this.paddingEnd = paddingEnd;
      this.paddingBottom = paddingBottom;
      this.iconSize = iconSize;
      // iconGap is stored after resolution, so the raw argument is lost when bit 0x20 is set.
      this.iconGap = resolvedIconGap;
      this.textSize = textSize;
      this.lineHeight = lineHeight;
      this.cornerRadius = cornerRadius;
      this.minHeight = minHeight;
      this.maxHeight = maxHeight;
      this.strokeWidth = strokeWidth;
      this.elevation = elevation;
      this.width = width;
      this.borderWidth = borderWidth;
      this.spacing = spacing;
      this.maxWidth = maxWidth;
      this.radius = radius;
   }
}
