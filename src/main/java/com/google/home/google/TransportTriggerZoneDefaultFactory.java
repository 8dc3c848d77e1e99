package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TransportTriggerZoneDefaultFactory implements Function0 {
   static final TransportTriggerZoneDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 3 defaults both parameters, so the nulls passed are replaced by declared defaults.
      return new PushAvStreamTransportTrait.TransportZoneOptionsStruct(null, null, 3, null);
   }

   private TransportTriggerZoneDefaultFactory() {}

   static {
      TransportTriggerZoneDefaultFactory instance = new TransportTriggerZoneDefaultFactory();
      INSTANCE = instance;
   }
}
