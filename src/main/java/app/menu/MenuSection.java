/*
 * Two menu sections, each carrying a fixed string key.
 */
package app.menu;

import androidx.annotation.NonNull;

public enum MenuSection {
  PLAYLIST("menu_playlist"),
  PLAYLIST_ENTRY("menu_playlist_entry");

  @NonNull
  public final String key;

  private MenuSection(@NonNull String key) {
    this.key = key;
  }

}
