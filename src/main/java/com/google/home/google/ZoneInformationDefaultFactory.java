package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ZoneInformationDefaultFactory implements Function0 {
   static final ZoneInformationDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 15 defaults all four parameters, replacing the zero and nulls passed.
      return new ZoneManagementTrait.ZoneInformationStruct((short) 0, null, null, null, 15, null);
   }

   private ZoneInformationDefaultFactory() {}

   static {
      ZoneInformationDefaultFactory instance = new ZoneInformationDefaultFactory();
      INSTANCE = instance;
   }
}
