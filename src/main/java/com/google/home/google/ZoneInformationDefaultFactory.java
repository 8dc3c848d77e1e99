/*
 * Supplies ZoneManagementTrait.ZoneInformationStruct objects through the singleton INSTANCE. Each
 * invoke returns a newly constructed struct from the no-argument constructor.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ZoneInformationDefaultFactory implements Function0 {
   static final ZoneInformationDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new ZoneManagementTrait.ZoneInformationStruct();
   }

   private ZoneInformationDefaultFactory() {}

   static {
      ZoneInformationDefaultFactory instance = new ZoneInformationDefaultFactory();
      INSTANCE = instance;
   }
}
