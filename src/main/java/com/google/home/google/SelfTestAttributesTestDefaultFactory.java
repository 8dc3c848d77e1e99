package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SelfTestAttributesTestDefaultFactory implements Function0 {
   static final SelfTestAttributesTestDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 31 defaults all five Test fields, so the zeros and nulls passed are replaced.
      return new SelfTestTrait.Test(null, 0L, 0L, null, 0L, 31, null);
   }

   private SelfTestAttributesTestDefaultFactory() {}

   static {
      SelfTestAttributesTestDefaultFactory instance = new SelfTestAttributesTestDefaultFactory();
      INSTANCE = instance;
   }
}
