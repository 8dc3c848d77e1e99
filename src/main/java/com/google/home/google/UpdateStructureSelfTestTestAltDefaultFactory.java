/*
 * Builds a new SelfTestTrait.Test from null, 0L, 0L, null and 0L on each invoke, through the
 * single INSTANCE that the private constructor leaves as the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class UpdateStructureSelfTestTestAltDefaultFactory implements Function0 {
   static final UpdateStructureSelfTestTestAltDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new SelfTestTrait.Test(null, 0L, 0L, null, 0L);
   }

   private UpdateStructureSelfTestTestAltDefaultFactory() {}

   static {
      UpdateStructureSelfTestTestAltDefaultFactory instance = new UpdateStructureSelfTestTestAltDefaultFactory();
      INSTANCE = instance;
   }
}
