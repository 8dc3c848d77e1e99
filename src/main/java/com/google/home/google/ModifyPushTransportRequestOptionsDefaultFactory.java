/*
 * Produces PushAvStreamTransportTrait.TransportOptionsStruct objects through a singleton Function0
 * set up in the static block. Each invoke builds a new struct, as
 * TransportConfigurationOptionsDefaultFactory also does.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ModifyPushTransportRequestOptionsDefaultFactory implements Function0 {
   static final ModifyPushTransportRequestOptionsDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new PushAvStreamTransportTrait.TransportOptionsStruct();
   }

   private ModifyPushTransportRequestOptionsDefaultFactory() {}

   static {
      ModifyPushTransportRequestOptionsDefaultFactory instance = new ModifyPushTransportRequestOptionsDefaultFactory();
      INSTANCE = instance;
   }
}
