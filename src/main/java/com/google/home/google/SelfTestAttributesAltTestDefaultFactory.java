package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SelfTestAttributesAltTestDefaultFactory implements Function0 {
   static final SelfTestAttributesAltTestDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // This is the same default as SelfTestAttributesTestDefaultFactory: mask 31 defaults all
      // five fields.
      return new SelfTestTrait.Test(null, 0L, 0L, null, 0L, 31, null);
   }

   private SelfTestAttributesAltTestDefaultFactory() {}

   static {
      SelfTestAttributesAltTestDefaultFactory instance = new SelfTestAttributesAltTestDefaultFactory();
      INSTANCE = instance;
   }
}
