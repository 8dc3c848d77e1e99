/*
 * Scans the captured HomeDevice set for any device whose source connectivity state is not UNKNOWN.
 * The scan stops at the first such device.
 */
package com.google.android.gms.internal.home;

import com.google.home.ConnectivityState;
import com.google.home.HomeDevice;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function0;

final class SetEmitter implements Function0 
{ 
   // True when at least one device reports a known connectivity state.
   @Override
   public final Object invoke()
   {
      boolean anyKnown;

      
      anyKnown = false;
      if (devices instanceof Collection && devices.isEmpty()) {
        anyKnown = false;

     } else {
          Iterator iterator = devices.iterator();

          // Every element must be a HomeDevice, otherwise ClassCastException is thrown.
          while (iterator.hasNext()) {
            HomeDevice device = (HomeDevice)iterator.next();
            boolean isKnown;

            // Example: for states UNKNOWN then ONLINE, the first device gives false and the second
            // gives true, which ends the loop with true. An empty set, or a set where all devices
            // are UNKNOWN, returns false.
            if (device.getSourceConnectivity().getConnectivityState() == ConnectivityState.UNKNOWN) {
              isKnown = false;
            } else {
              isKnown = true;
            }

            if(isKnown) {
              anyKnown = true;
              break;
            }
          }
       }
       return Boolean.valueOf(anyKnown);
   }

   SetEmitter(Set devices)
   {
      this.devices = devices;
   }

   private final Set devices;
}
