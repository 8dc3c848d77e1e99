/*
 * Builds a DeviceType.Metadata whose connectivity state depends only on whether the captured
 * device set is empty. The locality is always UNSPECIFIED and the set given to SourceConnectivity
 * is always empty. The primary flag and component id are copied from the constructor unchanged.
 */
package com.google.android.gms.internal.home;

import com.google.home.ConnectivityState;
import com.google.home.DeviceType;
import com.google.home.LocalityType;
import com.google.home.SourceConnectivity;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

final class DeviceTypeMetadataFactory implements Function1 
{ 
   @Override
   public final Object invoke(Object traits)
   {
      List traitList = (List) traits;
      ConnectivityState state;
      // Example: an empty set gives ONLINE, while a set holding one device gives UNKNOWN whatever
      // that device reports. A null set throws NullPointerException here.
      if (devices.isEmpty())
      {
         state = ConnectivityState.ONLINE;
      }
      else
      {
         state = ConnectivityState.UNKNOWN;
      }
      return new DeviceType.Metadata(isPrimary, new SourceConnectivity(state, LocalityType.UNSPECIFIED, java.util.Collections.emptySet()), componentId);
   }

   DeviceTypeMetadataFactory(boolean isPrimary, Set devices, String componentId, ComponentImpl component)
   {
      this.isPrimary = isPrimary;
      this.devices = devices;
      this.componentId = componentId;
      this.component = component;
   }

   private final String componentId;

   private final ComponentImpl component;


   private final boolean isPrimary;

   private final Set devices;
}
