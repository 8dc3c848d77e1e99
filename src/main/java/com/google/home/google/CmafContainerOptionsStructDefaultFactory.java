/*
 * Supplies PushAvStreamTransportTrait.CmafContainerOptionsStruct objects through a singleton
 * Function0 whose INSTANCE is set once in the static initializer. Every invoke call constructs a
 * separate struct with no arguments.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CmafContainerOptionsStructDefaultFactory implements Function0 {
   static final CmafContainerOptionsStructDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new PushAvStreamTransportTrait.CmafContainerOptionsStruct();
   }

   private CmafContainerOptionsStructDefaultFactory() {}

   static {
      CmafContainerOptionsStructDefaultFactory instance = new CmafContainerOptionsStructDefaultFactory();
      INSTANCE = instance;
   }
}
