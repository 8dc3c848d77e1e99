package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TransportConfigurationStructDefaultFactory implements Function0 {
   static final TransportConfigurationStructDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 7 marks all three parameters defaulted, so declared defaults override the zero and
      // nulls.
      return new PushAvStreamTransportTrait.TransportConfigurationStruct((short) 0, null, null, 7, null);
   }

   private TransportConfigurationStructDefaultFactory() {}

   static {
      TransportConfigurationStructDefaultFactory instance = new TransportConfigurationStructDefaultFactory();
      INSTANCE = instance;
   }
}
