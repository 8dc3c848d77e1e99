package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RecordingModeStructDefaultFactory implements Function0 {
   static final RecordingModeStructDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 7 defaults all three parameters, so the null and zeros are not used.
      return new RecordingModeTrait.RecordingModeStruct(null, 0, 0, 7, null);
   }

   private RecordingModeStructDefaultFactory() {}

   static {
      RecordingModeStructDefaultFactory instance = new RecordingModeStructDefaultFactory();
      INSTANCE = instance;
   }
}
