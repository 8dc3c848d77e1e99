package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RotationDegreesRangeDefaultFactory implements Function0 {
   static final RotationDegreesRangeDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 3 defaults both parameters, so the zeros passed here do not become field values.
      return new RotationTrait.RotationDegreesRange(0.0F, 0.0F, 3, null);
   }

   private RotationDegreesRangeDefaultFactory() {}

   static {
      RotationDegreesRangeDefaultFactory instance = new RotationDegreesRangeDefaultFactory();
      INSTANCE = instance;
   }
}
