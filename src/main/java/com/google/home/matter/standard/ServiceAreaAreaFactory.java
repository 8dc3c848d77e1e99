/*
 * Singleton Function0 that builds a new ServiceAreaTrait.AreaStruct on every invoke; the private
 * constructor allows only INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ServiceAreaAreaFactory implements Function0 {
   static final ServiceAreaAreaFactory INSTANCE = new ServiceAreaAreaFactory();

   private ServiceAreaAreaFactory() {
   }

   @Override
   public final Object invoke() {
      return new ServiceAreaTrait.AreaStruct();
   }
}
