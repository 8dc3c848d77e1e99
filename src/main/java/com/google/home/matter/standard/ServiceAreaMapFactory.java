/*
 * Singleton Function0 that builds a new ServiceAreaTrait.MapStruct per invoke; the private
 * constructor allows only INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ServiceAreaMapFactory implements Function0 {
   static final ServiceAreaMapFactory INSTANCE = new ServiceAreaMapFactory();

   private ServiceAreaMapFactory() {
   }

   @Override
   public final Object invoke() {
      return new ServiceAreaTrait.MapStruct();
   }
}
