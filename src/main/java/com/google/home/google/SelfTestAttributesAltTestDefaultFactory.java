/*
 * Builds a SelfTestTrait.Test from null, 0L, 0L, null and 0L on every invoke, through the single
 * INSTANCE. Each call returns a new object, with the same arguments as the other Test factories.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SelfTestAttributesAltTestDefaultFactory implements Function0 {
   static final SelfTestAttributesAltTestDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new SelfTestTrait.Test(null, 0L, 0L, null, 0L);
   }

   private SelfTestAttributesAltTestDefaultFactory() {}

   static {
      SelfTestAttributesAltTestDefaultFactory instance = new SelfTestAttributesAltTestDefaultFactory();
      INSTANCE = instance;
   }
}
