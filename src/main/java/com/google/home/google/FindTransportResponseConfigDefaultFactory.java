package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class FindTransportResponseConfigDefaultFactory implements Function0 {
   static final FindTransportResponseConfigDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // This is the same default as TransportConfigurationStructDefaultFactory: mask 7 gives all
      // three fields their declared defaults.
      return new PushAvStreamTransportTrait.TransportConfigurationStruct((short) 0, null, null, 7, null);
   }

   private FindTransportResponseConfigDefaultFactory() {}

   static {
      FindTransportResponseConfigDefaultFactory instance = new FindTransportResponseConfigDefaultFactory();
      INSTANCE = instance;
   }
}
