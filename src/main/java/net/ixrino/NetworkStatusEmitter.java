/*
 * Reports to an emitter whether the active network uses Wi-Fi, first once when b runs and then
 * through a NetworkCallbackAdapter registered with requestNetwork. b emits nothing at all when the
 * permission check for ACCESS_NETWORK_STATE returns nonzero or the connectivity service is not a
 * ConnectivityManager. The unregister lambda is wrapped in gv.a_2 and passed to kv.b_2.i together
 * with the emitter.
 */
package net.ixrino;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import fv.m_2;

import sv.h_2;

public final class NetworkStatusEmitter implements m_2 {
   public final Context context;

   public NetworkStatusEmitter(Context context) {
      this.context = context;
   }

   @Override
   public final void b(h_2.a_2 emitter) {
      if (i4.a_2.a(this.context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
         return;
      }

      Object systemService = this.context.getSystemService("connectivity");
      ConnectivityManager manager;
      if (systemService instanceof ConnectivityManager) {
         manager = (ConnectivityManager) systemService;
      } else {
         manager = null;
      }

      if (manager != null) {
         // Transport type 1 is Wi-Fi.
         NetworkRequest networkRequest = new NetworkRequest.Builder().addTransportType(1).build();
         NetworkCallbackAdapter networkCallback = new NetworkCallbackAdapter(emitter);
         // Starts false, so a missing active network or missing capabilities both report false.
         boolean networkAvailable = false;
         Network activeNetwork = manager.getActiveNetwork();
         if (activeNetwork != null) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
            if (capabilities != null) {
               networkAvailable = capabilities.hasTransport(1);
            }
         }

         // This value is sent before requestNetwork is called, so it comes ahead of every callback
         // value.
         emitter.a(networkAvailable);
         manager.requestNetwork(networkRequest, networkCallback);
         ConnectivityManager registeredManager = manager;
         jv.a_2 unregister = () -> registeredManager.unregisterNetworkCallback(networkCallback);
         kv.b_2.i(emitter, new gv.a_2(unregister));
      }
   }
}
