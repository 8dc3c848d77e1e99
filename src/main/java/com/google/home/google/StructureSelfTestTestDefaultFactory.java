/*
 * Builds SelfTestTrait.Test from null, 0L, 0L, null and 0L whenever invoke is called, using the
 * single INSTANCE created in the static block.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class StructureSelfTestTestDefaultFactory implements Function0 {
   static final StructureSelfTestTestDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new SelfTestTrait.Test(null, 0L, 0L, null, 0L);
   }

   private StructureSelfTestTestDefaultFactory() {}

   static {
      StructureSelfTestTestDefaultFactory instance = new StructureSelfTestTestDefaultFactory();
      INSTANCE = instance;
   }
}
