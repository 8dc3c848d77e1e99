/*
 * Singleton Function0 that builds a new ServiceAreaTrait.ProgressStruct on every invoke; the
 * private constructor allows only INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ServiceAreaProgressFactory implements Function0 {
   static final ServiceAreaProgressFactory INSTANCE = new ServiceAreaProgressFactory();

   private ServiceAreaProgressFactory() {
   }

   @Override
   public final Object invoke() {
      return new ServiceAreaTrait.ProgressStruct();
   }
}
