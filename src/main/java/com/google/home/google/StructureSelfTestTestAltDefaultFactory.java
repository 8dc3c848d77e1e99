package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class StructureSelfTestTestAltDefaultFactory implements Function0 {
   static final StructureSelfTestTestAltDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // This matches StructureSelfTestTestDefaultFactory: mask 31 gives all five fields their
      // declared defaults.
      return new SelfTestTrait.Test(null, 0L, 0L, null, 0L, 31, null);
   }

   private StructureSelfTestTestAltDefaultFactory() {}

   static {
      StructureSelfTestTestAltDefaultFactory instance = new StructureSelfTestTestAltDefaultFactory();
      INSTANCE = instance;
   }
}
