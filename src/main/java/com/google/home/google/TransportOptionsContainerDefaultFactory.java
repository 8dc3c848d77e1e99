/*
 * Supplies PushAvStreamTransportTrait.ContainerOptionsStruct objects through the singleton
 * INSTANCE. Every invoke constructs a new struct with the no-argument constructor.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TransportOptionsContainerDefaultFactory implements Function0 {
   static final TransportOptionsContainerDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new PushAvStreamTransportTrait.ContainerOptionsStruct();
   }

   private TransportOptionsContainerDefaultFactory() {}

   static {
      TransportOptionsContainerDefaultFactory instance = new TransportOptionsContainerDefaultFactory();
      INSTANCE = instance;
   }
}
