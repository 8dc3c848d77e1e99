/*
 * Produces DeviceType.Metadata for a component using the captured device set instead of the traits
 * passed to invoke. An empty set means ONLINE and a non-empty one UNKNOWN. The locality is always
 * UNSPECIFIED, the SourceConnectivity set is empty, and the primary flag and component id come
 * from the constructor.
 */
package com.google.android.gms.internal.home;

import com.google.home.ConnectivityState;
import com.google.home.DeviceType;
import com.google.home.HasName;
import com.google.home.LocalityType;
import com.google.home.SourceConnectivity;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

final class DeviceTypeMetadataWithParts implements Function1 
{ 
   private final HomeDeviceWrapper homeDevice;
   private final java.lang.String componentId;
   private final ComponentImpl component;

   @Override
   public final Object invoke(Object traits)
   {
      // The argument must still be a List, otherwise ClassCastException is thrown.
      List traitList = (List) traits;

      ConnectivityState state;
      // Example: with no devices the state is ONLINE; with two devices it is UNKNOWN even if both
      // are online. A null set throws NullPointerException.
      if (devices.isEmpty()) {
        state = ConnectivityState.ONLINE;
      } else {
        state = ConnectivityState.UNKNOWN;
      }

      return new DeviceType.Metadata(isPrimary, new SourceConnectivity(state, LocalityType.UNSPECIFIED, java.util.Collections.emptySet()), componentId);
   }

   DeviceTypeMetadataWithParts(boolean isPrimary, Set devices, HomeDeviceWrapper homeDevice, String componentId, ComponentImpl component)
   {
      this.isPrimary = isPrimary;
      this.devices = devices;
      this.homeDevice = homeDevice;
      this.componentId = componentId;
      this.component = component;
   }

   private final boolean isPrimary;

   private final Set devices;
}
