/*
 * Produces RotationTrait.RotationDegreesRange objects through one shared Function0 INSTANCE. Each
 * invoke call builds a separate range object with the no-argument constructor.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RotationDegreesRangeDefaultFactory implements Function0 {
   static final RotationDegreesRangeDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new RotationTrait.RotationDegreesRange();
   }

   private RotationDegreesRangeDefaultFactory() {}

   static {
      RotationDegreesRangeDefaultFactory instance = new RotationDegreesRangeDefaultFactory();
      INSTANCE = instance;
   }
}
