package com.google.android.gms.internal.home;

import com.google.home.DeviceType;
import com.google.home.HasName;
import com.google.home.SourceConnectivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

final class DeviceTypeMetadataNoParts implements Function1 
{ 
   @Override
   public final Object invoke(Object paramObject)
   {
      List list = (List) paramObject;
      SourceConnectivity sourceconnectivity;
      
      sourceconnectivity = ComponentTraitTypeUtils.INSTANCE.zzj(list);
      return new DeviceType.Metadata(isPrimary, sourceconnectivity, componentId);
   }

   DeviceTypeMetadataNoParts(boolean paramBoolean, HomeDeviceWrapper homedevicewrapper, String s, ComponentImpl componentimpl)
   {
      this.isPrimary = paramBoolean;
      this.homeDevice = homedevicewrapper;
      this.componentId = s;
      this.component = componentimpl;
   }

   private final ComponentImpl component;


   private final boolean isPrimary;

   private final HomeDeviceWrapper homeDevice;
   private final java.lang.String componentId;
}
