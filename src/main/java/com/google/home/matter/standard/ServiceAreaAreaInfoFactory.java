/*
 * Singleton Function0 that builds a new ServiceAreaTrait.AreaInfoStruct on every invoke; the
 * private constructor allows only INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ServiceAreaAreaInfoFactory implements Function0 {
   static final ServiceAreaAreaInfoFactory INSTANCE = new ServiceAreaAreaInfoFactory();

   private ServiceAreaAreaInfoFactory() {
   }

   @Override
   public final Object invoke() {
      return new ServiceAreaTrait.AreaInfoStruct();
   }
}
