package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CmafContainerOptionsStructDefaultFactory implements Function0 {
   static final CmafContainerOptionsStructDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 255 sets eight bits, one per parameter, so every field falls back to its declared
      // default.
      return new PushAvStreamTransportTrait.CmafContainerOptionsStruct(null, (short) 0, (short) 0, (byte) 0, null, null, null, null, 255, null);
   }

   private CmafContainerOptionsStructDefaultFactory() {}

   static {
      CmafContainerOptionsStructDefaultFactory instance = new CmafContainerOptionsStructDefaultFactory();
      INSTANCE = instance;
   }
}
