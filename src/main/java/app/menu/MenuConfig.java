/*
 * Immutable value object holding a list of menu item configurations, with equality, hash and
 * string form all taken from that list alone.
 */
package app.menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class MenuConfig {
   @NonNull
   public final ArrayList<MenuItemConfig> items;

   public MenuConfig(@NonNull ArrayList<MenuItemConfig> items) {
      super();
      this.items = items;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this != other) {
         // Equal only to another MenuConfig whose list holds equal items in the same order, since
         // list equality compares element by element.
         return other instanceof MenuConfig && this.items.equals(((MenuConfig)other).items);
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }

   @NonNull
   @Override
   public final String toString() {
      return "MenuConfig(items=" + this.items + ")";
   }
}
