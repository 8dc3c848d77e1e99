package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class StructureSelfTestTestDefaultFactory implements Function0 {
   static final StructureSelfTestTestDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 31 defaults all five Test fields, replacing the zeros and nulls passed.
      return new SelfTestTrait.Test(null, 0L, 0L, null, 0L, 31, null);
   }

   private StructureSelfTestTestDefaultFactory() {}

   static {
      StructureSelfTestTestDefaultFactory instance = new StructureSelfTestTestDefaultFactory();
      INSTANCE = instance;
   }
}
