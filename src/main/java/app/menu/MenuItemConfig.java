/*
 * Immutable value pairing an integer id with a menu category, compared and hashed on both fields
 * together.
 */
package app.menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MenuItemConfig {
   public final int id;
   @NonNull
   public final MenuCategory category;

   public MenuItemConfig(int id, @NonNull MenuCategory category) {
      super();
      this.id = id;
      this.category = category;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof MenuItemConfig) {
            MenuItemConfig that = (MenuItemConfig)other;
            // Both fields must match, and the category is compared with ==, by identity.
            if (this.id == that.id && this.category == that.category) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Computes 31 * id plus the category hash: for id 2 the id part is 62, so two items
      // differing only in id usually hash apart.
      int idHash = Integer.hashCode(this.id) * 31;
      return idHash + this.category.hashCode();
   }

   @NonNull
   @Override
   public final String toString() {
      return "MenuItemConfig(id=" + this.id + ", category=" + this.category + ")";
   }
}
