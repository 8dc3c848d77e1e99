/*
 * Constructs SelfTestTrait.Test with null, 0L, 0L, null and 0L on every invoke through the
 * singleton INSTANCE. Each call yields a separate object built in the same way.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class UpdateStructureSelfTestTestDefaultFactory implements Function0 {
   static final UpdateStructureSelfTestTestDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new SelfTestTrait.Test(null, 0L, 0L, null, 0L);
   }

   private UpdateStructureSelfTestTestDefaultFactory() {}

   static {
      UpdateStructureSelfTestTestDefaultFactory instance = new UpdateStructureSelfTestTestDefaultFactory();
      INSTANCE = instance;
   }
}
