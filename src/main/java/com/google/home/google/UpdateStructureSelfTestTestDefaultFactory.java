package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class UpdateStructureSelfTestTestDefaultFactory implements Function0 {
   static final UpdateStructureSelfTestTestDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 31 covers all five parameters, so every Test field takes its declared default.
      return new SelfTestTrait.Test(null, 0L, 0L, null, 0L, 31, null);
   }

   private UpdateStructureSelfTestTestDefaultFactory() {}

   static {
      UpdateStructureSelfTestTestDefaultFactory instance = new UpdateStructureSelfTestTestDefaultFactory();
      INSTANCE = instance;
   }
}
