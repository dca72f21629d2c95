/*
 * Forwards ConnectivityManager network callbacks to an emitter as booleans, calling super before
 * each push. Availability sends true, and loss or unavailability sends false. A capabilities
 * change sends whether the network has transport 1.
 */
package net.ixrino;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import sv.h_2;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
   public final h_2.a_2 emitter;

   public NetworkCallbackAdapter(h_2.a_2 emitter) {
      this.emitter = emitter;
   }

   @Override
   public final void onAvailable(Network network) {
      super.onAvailable(network);
      this.emitter.a(true);
   }

   @Override
   public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
      super.onCapabilitiesChanged(network, capabilities);
      // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI, so a capability update for a non-Wi-Fi
      // network replaces an earlier true with false.
      this.emitter.a(capabilities.hasTransport(1));
   }

   @Override
   public final void onLost(Network network) {
      super.onLost(network);
      this.emitter.a(false);
   }

   @Override
   public final void onUnavailable() {
      super.onUnavailable();
      this.emitter.a(false);
   }
}
