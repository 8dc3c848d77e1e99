package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TransportOptionsTriggerDefaultFactory implements Function0 {
   static final TransportOptionsTriggerDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 31 covers all five parameters, so the declared defaults replace the five nulls
      // passed.
      return new PushAvStreamTransportTrait.TransportTriggerOptionsStruct(null, null, null, null, null, 31, null);
   }

   private TransportOptionsTriggerDefaultFactory() {}

   static {
      TransportOptionsTriggerDefaultFactory instance = new TransportOptionsTriggerDefaultFactory();
      INSTANCE = instance;
   }
}
