/*
 * Singleton Function0 that creates a new ServiceAreaTrait.LocationDescriptorStruct on each invoke;
 * since the constructor is private, INSTANCE is the only instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ServiceAreaLocationDescriptorFactory implements Function0 {
   static final ServiceAreaLocationDescriptorFactory INSTANCE = new ServiceAreaLocationDescriptorFactory();

   private ServiceAreaLocationDescriptorFactory() {
   }

   @Override
   public final Object invoke() {
      return new ServiceAreaTrait.LocationDescriptorStruct();
   }
}
