/*
 * Creates PushAvStreamTransportTrait.TransportConfigurationStruct objects through the one INSTANCE
 * assigned in the static block. Each invoke returns a separate struct built with no arguments.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TransportConfigurationStructDefaultFactory implements Function0 {
   static final TransportConfigurationStructDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new PushAvStreamTransportTrait.TransportConfigurationStruct();
   }

   private TransportConfigurationStructDefaultFactory() {}

   static {
      TransportConfigurationStructDefaultFactory instance = new TransportConfigurationStructDefaultFactory();
      INSTANCE = instance;
   }
}
