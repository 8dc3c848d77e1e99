package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ModifyPushTransportRequestOptionsDefaultFactory implements Function0 {
   static final ModifyPushTransportRequestOptionsDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 511 is nine set bits, one per parameter, so each of the nine fields takes its
      // declared default.
      return new PushAvStreamTransportTrait.TransportOptionsStruct(null, null, null, (short) 0, null, null, null, null, null, 511, null);
   }

   private ModifyPushTransportRequestOptionsDefaultFactory() {}

   static {
      ModifyPushTransportRequestOptionsDefaultFactory instance = new ModifyPushTransportRequestOptionsDefaultFactory();
      INSTANCE = instance;
   }
}
