package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TransportConfigurationOptionsDefaultFactory implements Function0 {
   static final TransportConfigurationOptionsDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 511 covers all nine parameters, and the result matches
      // ModifyPushTransportRequestOptionsDefaultFactory's default.
      return new PushAvStreamTransportTrait.TransportOptionsStruct(null, null, null, (short) 0, null, null, null, null, null, 511, null);
   }

   private TransportConfigurationOptionsDefaultFactory() {}

   static {
      TransportConfigurationOptionsDefaultFactory instance = new TransportConfigurationOptionsDefaultFactory();
      INSTANCE = instance;
   }
}
