/*
 * Supplies PushAvStreamTransportTrait.TransportConfigurationStruct objects through the singleton
 * INSTANCE. Each invoke constructs a new struct, the same type that
 * TransportConfigurationStructDefaultFactory produces.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class FindTransportResponseConfigDefaultFactory implements Function0 {
   static final FindTransportResponseConfigDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new PushAvStreamTransportTrait.TransportConfigurationStruct();
   }

   private FindTransportResponseConfigDefaultFactory() {}

   static {
      FindTransportResponseConfigDefaultFactory instance = new FindTransportResponseConfigDefaultFactory();
      INSTANCE = instance;
   }
}
