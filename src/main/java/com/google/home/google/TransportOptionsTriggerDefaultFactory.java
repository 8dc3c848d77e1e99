/*
 * Produces PushAvStreamTransportTrait.TransportTriggerOptionsStruct objects through a shared
 * Function0 INSTANCE. Each invoke builds a separate struct with no arguments.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TransportOptionsTriggerDefaultFactory implements Function0 {
   static final TransportOptionsTriggerDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new PushAvStreamTransportTrait.TransportTriggerOptionsStruct();
   }

   private TransportOptionsTriggerDefaultFactory() {}

   static {
      TransportOptionsTriggerDefaultFactory instance = new TransportOptionsTriggerDefaultFactory();
      INSTANCE = instance;
   }
}
