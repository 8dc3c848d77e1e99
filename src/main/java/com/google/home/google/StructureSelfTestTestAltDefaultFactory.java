/*
 * Returns a new SelfTestTrait.Test built from null, 0L, 0L, null and 0L on each invoke, through
 * the one INSTANCE the private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class StructureSelfTestTestAltDefaultFactory implements Function0 {
   static final StructureSelfTestTestAltDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new SelfTestTrait.Test(null, 0L, 0L, null, 0L);
   }

   private StructureSelfTestTestAltDefaultFactory() {}

   static {
      StructureSelfTestTestAltDefaultFactory instance = new StructureSelfTestTestAltDefaultFactory();
      INSTANCE = instance;
   }
}
