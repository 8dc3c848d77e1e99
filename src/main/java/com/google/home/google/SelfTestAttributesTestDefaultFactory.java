/*
 * Constructs a SelfTestTrait.Test with the arguments null, 0L, 0L, null and 0L each time invoke
 * runs, through the singleton INSTANCE set in the static block.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SelfTestAttributesTestDefaultFactory implements Function0 {
   static final SelfTestAttributesTestDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new SelfTestTrait.Test(null, 0L, 0L, null, 0L);
   }

   private SelfTestAttributesTestDefaultFactory() {}

   static {
      SelfTestAttributesTestDefaultFactory instance = new SelfTestAttributesTestDefaultFactory();
      INSTANCE = instance;
   }
}
