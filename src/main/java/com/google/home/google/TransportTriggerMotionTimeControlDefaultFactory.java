package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TransportTriggerMotionTimeControlDefaultFactory implements Function0 {
   static final TransportTriggerMotionTimeControlDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 15 is four bits for four parameters, so declared defaults override the zeros passed
      // here.
      return new PushAvStreamTransportTrait.TransportMotionTriggerTimeControlStruct((short) 0, (short) 0, 0, (short) 0, 15, null);
   }

   private TransportTriggerMotionTimeControlDefaultFactory() {}

   static {
      TransportTriggerMotionTimeControlDefaultFactory instance = new TransportTriggerMotionTimeControlDefaultFactory();
      INSTANCE = instance;
   }
}
