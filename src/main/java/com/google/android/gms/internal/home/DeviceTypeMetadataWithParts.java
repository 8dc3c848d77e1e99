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
   public final Object invoke(Object paramObject)
   {
      List list = (List)paramObject;

      ConnectivityState state;
      if (devices.isEmpty()) {
        state = ConnectivityState.ONLINE;
      } else {
        state = ConnectivityState.UNKNOWN;
      }

      return new DeviceType.Metadata(isPrimary, new SourceConnectivity(state, LocalityType.UNSPECIFIED, java.util.Collections.emptySet()), componentId);
   }

   DeviceTypeMetadataWithParts(boolean paramBoolean, Set set, HomeDeviceWrapper homedevicewrapper, String s, ComponentImpl componentimpl)
   {
      this.isPrimary = paramBoolean;
      this.devices = set;
      this.homeDevice = homedevicewrapper;
      this.componentId = s;
      this.component = componentimpl;
   }

   private final boolean isPrimary;

   private final Set devices;
}
