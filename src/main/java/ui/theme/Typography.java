/*
 * Builds one shared h4_2 text-style set in its static initializer and offers helpers that derive
 * single styles from a given h4_2. The composer overloads cast composer.g(t_2.a) to d1.q_2 and
 * pass one of its fields, together with a slot of the set (i, j, k, l or m), to x2_2.a. The
 * composerless labelStyle and overlineStyle pass 0L in that place. typography and DEFAULT refer to
 * the same instance.
 */
package ui.theme;

import d1.h4_2;
import d1.t_2;

import f1.w_2;

import f3.x2_2;
import f3.y_2;

import j3.o_2;

import r3.q_2;
import r3.r_2;

public final class Typography {
   public static final h4_2 typography;
   /** The same style set, under the name the playlist dialogs read it by. */
   public static final h4_2 DEFAULT;

   public Typography() {
   }

   /**
    * bodyStyle takes slot l with field s; mediumStyle uses slot k and captionStyle uses field w
    * instead, each otherwise matching this call.
    */
   public static final x2_2 bodyStyle(h4_2 $this$bodyStyle, g1.q_2 composer) {
      return x2_2.a($this$bodyStyle.l, ((d1.q_2) composer.g(t_2.a)).s, 0L, null, null, 0L, 0L, null, null, 16777214);
   }

   public static final x2_2 captionStyle(h4_2 $this$captionStyle, g1.q_2 composer) {
      return x2_2.a($this$captionStyle.l, ((d1.q_2) composer.g(t_2.a)).w, 0L, null, null, 0L, 0L, null, null, 16777214);
   }

   public static final x2_2 subtitleStyle(h4_2 $this$subtitleStyle, g1.q_2 composer) {
      return x2_2.a($this$subtitleStyle.l, ((d1.q_2) composer.g(t_2.a)).s, 0L, null, null, 0L, r_2.d(16), null, null, 16646142);
   }

   /**
    * Starts from subtitleStyle's result rather than slot l, so a change to subtitleStyle also
    * reaches titleStyle. It then passes r_2.d(13) third, where subtitleStyle passed r_2.d(16)
    * seventh.
    */
   public static final x2_2 titleStyle(h4_2 $this$titleStyle, g1.q_2 composer) {
      return x2_2.a(subtitleStyle($this$titleStyle, composer), 0L, r_2.d(13), null, null, 0L, 0L, null, null, 16777213);
   }

   public static final x2_2 labelStyle(h4_2 $this$labelStyle, g1.q_2 composer) {
      return x2_2.a($this$labelStyle.i, ((d1.q_2) composer.g(t_2.a)).a, 0L, o_2.q, null, 0L, 0L, null, null, 16777210);
   }

   /**
    * labelStyle without a composer: the colour stays unspecified, so the text takes the content
    * colour.
    */
   public static final x2_2 labelStyle(h4_2 $this$labelStyle) {
      return x2_2.a($this$labelStyle.i, 0L, 0L, o_2.q, null, 0L, 0L, null, null, 16777211);
   }

   public static final x2_2 overlineStyle(h4_2 $this$overlineStyle) {
      return x2_2.a($this$overlineStyle.m, 0L, 0L, o_2.p, null, 0L, 0L, null, null, 16777211);
   }

   /**
    * headlineStyle and largeTitleStyle both start from slot j and differ only in reading field q
    * or s.
    */
   public static final x2_2 headlineStyle(h4_2 $this$headlineStyle, g1.q_2 composer) {
      return x2_2.a($this$headlineStyle.j, ((d1.q_2) composer.g(t_2.a)).q, 0L, null, null, 0L, 0L, null, null, 16777214);
   }

   public static final x2_2 largeTitleStyle(h4_2 $this$largeTitleStyle, g1.q_2 composer) {
      return x2_2.a($this$largeTitleStyle.j, ((d1.q_2) composer.g(t_2.a)).s, 0L, null, null, 0L, 0L, null, null, 16777214);
   }

   public static final x2_2 smallLabelStyle(h4_2 $this$smallLabelStyle, g1.q_2 composer) {
      return x2_2.a($this$smallLabelStyle.k, ((d1.q_2) composer.g(t_2.a)).q, 0L, o_2.q, null, 0L, 0L, null, null, 16777210);
   }

   public static final x2_2 emphasisStyle(h4_2 $this$emphasisStyle, g1.q_2 composer) {
      return x2_2.a($this$emphasisStyle.k, ((d1.q_2) composer.g(t_2.a)).q, r_2.d(15), null, null, 0L, 0L, null, null, 16777212);
   }

   public static final x2_2 mediumStyle(h4_2 $this$mediumStyle, g1.q_2 composer) {
      return x2_2.a($this$mediumStyle.k, ((d1.q_2) composer.g(t_2.a)).s, 0L, null, null, 0L, 0L, null, null, 16777214);
   }

   static {
      // Each slot below is named after its bit in the 0x7fff mask.
      x2_2 firstSlotDefault = w_2.a;
      x2_2 secondSlotDefault = w_2.a;
      x2_2 thirdSlotDefault = w_2.a;
      x2_2 fourthSlotDefault = w_2.a;
      x2_2 fifthSlotDefault = w_2.a;
      x2_2 sixthSlotDefault = w_2.a;
      x2_2 seventhSlotDefault = w_2.a;
      // 0x7fff has bits 0 through 14 set, so every test here (0x80, 0x200, 0x400, 0x800, 0x1000,
      // 0x4000) is true and no base is null. A narrower mask would hand null to x2_2.a for each
      // cleared slot.
      x2_2 eighthSlotBase = (0x7fff & 0x80) != 0 ? w_2.n : null;
      x2_2 ninthSlotDefault = w_2.a;
      x2_2 tenthSlotBase = (0x7fff & 0x200) != 0 ? w_2.a : null;
      x2_2 eleventhSlotBase = (0x7fff & 0x400) != 0 ? w_2.b : null;
      x2_2 twelfthSlotBase = (0x7fff & 0x800) != 0 ? w_2.c : null;
      x2_2 thirteenthSlotBase = (0x7fff & 0x1000) != 0 ? w_2.j : null;
      x2_2 fourteenthSlotDefault = w_2.a;
      x2_2 fifteenthSlotBase = (0x7fff & 0x4000) != 0 ? w_2.l : null;
      // All six slot styles pass this y_2, font, defaultUnit, r_2.d(0) and 16121695. Changing
      // textOptions, font or defaultUnit affects all six, whereas zeroUnit feeds only the tenth.
      y_2 textOptions = new y_2(true);
      j3.c_2 font = j3.e_2.l;
      long zeroUnit = r_2.d(0);
      long defaultUnit = q_2.c;
      x2_2 tenthSlotStyle = x2_2.a(tenthSlotBase, 0L, 0L, null, font, zeroUnit, defaultUnit, textOptions, null, 16121695);
      x2_2 eleventhSlotStyle = x2_2.a(eleventhSlotBase, 0L, 0L, null, font, r_2.d(0), defaultUnit, textOptions, null, 16121695);
      x2_2 twelfthSlotStyle = x2_2.a(twelfthSlotBase, 0L, 0L, null, font, r_2.d(0), defaultUnit, textOptions, null, 16121695);
      x2_2 eighthSlotStyle = x2_2.a(eighthSlotBase, 0L, 0L, null, font, r_2.d(0), defaultUnit, textOptions, null, 16121695);
      x2_2 thirteenthSlotStyle = x2_2.a(thirteenthSlotBase, 0L, 0L, null, font, r_2.d(0), defaultUnit, textOptions, null, 16121695);
      x2_2 fifteenthSlotStyle = x2_2.a(fifteenthSlotBase, 0L, 0L, null, font, r_2.d(0), defaultUnit, textOptions, null, 16121695);
      // The styles reach h4_2 in slot order eighth, tenth, eleventh, twelfth, thirteenth,
      // fifteenth, not in the order they were built.
      typography = new h4_2(eighthSlotStyle, tenthSlotStyle, eleventhSlotStyle, twelfthSlotStyle, thirteenthSlotStyle, fifteenthSlotStyle, 8575);
      DEFAULT = typography;
   }
}
