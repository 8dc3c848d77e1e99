/*
 * Builds a DeviceType.Metadata from the trait list passed to invoke. The connectivity comes from
 * ComponentTraitTypeUtils.INSTANCE.zzj applied to that list, and the primary flag and component id
 * are the values captured at construction.
 */
package com.google.android.gms.internal.home;

import com.google.home.DeviceType;
import com.google.home.HasName;
import com.google.home.SourceConnectivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

final class DeviceTypeMetadataNoParts implements Function1 
{ 
   @Override
   public final Object invoke(Object traits)
   {
      // The argument must be a List; any other type throws ClassCastException before connectivity
      // is computed.
      List traitList = (List) traits;
      SourceConnectivity connectivity;
      
      connectivity = ComponentTraitTypeUtils.INSTANCE.zzj(traitList);
      return new DeviceType.Metadata(isPrimary, connectivity, componentId);
   }

   DeviceTypeMetadataNoParts(boolean isPrimary, HomeDeviceWrapper homeDevice, String componentId, ComponentImpl component)
   {
      this.isPrimary = isPrimary;
      this.homeDevice = homeDevice;
      this.componentId = componentId;
      this.component = component;
   }

   private final ComponentImpl component;


   private final boolean isPrimary;

   private final HomeDeviceWrapper homeDevice;
   private final java.lang.String componentId;
}
