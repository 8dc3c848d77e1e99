/*
 * Creates PushAvStreamTransportTrait.TransportZoneOptionsStruct objects through the singleton
 * INSTANCE. Each invoke returns a newly built struct from the no-argument constructor.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TransportTriggerZoneDefaultFactory implements Function0 {
   static final TransportTriggerZoneDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new PushAvStreamTransportTrait.TransportZoneOptionsStruct();
   }

   private TransportTriggerZoneDefaultFactory() {}

   static {
      TransportTriggerZoneDefaultFactory instance = new TransportTriggerZoneDefaultFactory();
      INSTANCE = instance;
   }
}
