/*
 * Supplies PushAvStreamTransportTrait.TransportOptionsStruct objects through a singleton
 * Function0. Each invoke builds a new struct, the same type that
 * ModifyPushTransportRequestOptionsDefaultFactory returns.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TransportConfigurationOptionsDefaultFactory implements Function0 {
   static final TransportConfigurationOptionsDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new PushAvStreamTransportTrait.TransportOptionsStruct();
   }

   private TransportConfigurationOptionsDefaultFactory() {}

   static {
      TransportConfigurationOptionsDefaultFactory instance = new TransportConfigurationOptionsDefaultFactory();
      INSTANCE = instance;
   }
}
