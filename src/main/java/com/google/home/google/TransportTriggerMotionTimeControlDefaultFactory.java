/*
 * Supplies PushAvStreamTransportTrait.TransportMotionTriggerTimeControlStruct objects through the
 * single INSTANCE set in the static initializer. Each invoke constructs a new struct with no
 * arguments.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TransportTriggerMotionTimeControlDefaultFactory implements Function0 {
   static final TransportTriggerMotionTimeControlDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new PushAvStreamTransportTrait.TransportMotionTriggerTimeControlStruct();
   }

   private TransportTriggerMotionTimeControlDefaultFactory() {}

   static {
      TransportTriggerMotionTimeControlDefaultFactory instance = new TransportTriggerMotionTimeControlDefaultFactory();
      INSTANCE = instance;
   }
}
