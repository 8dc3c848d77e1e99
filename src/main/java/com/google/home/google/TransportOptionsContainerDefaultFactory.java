package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TransportOptionsContainerDefaultFactory implements Function0 {
   static final TransportOptionsContainerDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 3 marks both parameters defaulted, so each field gets its declared default value.
      return new PushAvStreamTransportTrait.ContainerOptionsStruct(null, null, 3, null);
   }

   private TransportOptionsContainerDefaultFactory() {}

   static {
      TransportOptionsContainerDefaultFactory instance = new TransportOptionsContainerDefaultFactory();
      INSTANCE = instance;
   }
}
