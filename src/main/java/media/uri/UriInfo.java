/*
 * Pairs a Uri with its toString form, which is taken once at construction.
 */
package media.uri;

import android.net.Uri;

public final class UriInfo {
   public final Uri uri;
   public final String uriString;

   public UriInfo(Uri uri) {
      this.uri = uri;
      this.uriString = uri.toString();
   }
}
