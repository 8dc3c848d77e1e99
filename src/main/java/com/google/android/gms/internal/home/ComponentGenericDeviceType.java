package com.google.android.gms.internal.home;

import com.google.home.DeviceType;
import com.google.home.DeviceTypeFactory;
import com.google.home.GenericDeviceType;
import com.google.home.HasComponentId;
import com.google.home.Id;

import java.util.Set;

public final class ComponentGenericDeviceType extends GenericDeviceType implements HasComponentId 
{ 
   private final String componentId;

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (((obj instanceof GenericDeviceType)) && ((obj instanceof HasComponentId))) {
         if (!super.equals(obj)) {
            return false;
         }

         HasComponentId hascomponentid = (HasComponentId) obj; 

         if (Id.equals_impl0(hascomponentid.getComponentId_sJHuco4(), componentId)) {
            return true;
         } else {
            return false;
         }
      }

      return false;
   }

   ComponentGenericDeviceType(ComponentImpl componentimpl, DeviceTypeFactory devicetypefactory, Set set, DeviceType.Metadata metadata)
   {
      super(set, devicetypefactory, metadata, null, null, null, 56, null);
      componentId = componentimpl.getSchema().getComponentId();
   }

   @Override
   public final String getComponentId_sJHuco4()
   {
      return componentId;
   }
}
