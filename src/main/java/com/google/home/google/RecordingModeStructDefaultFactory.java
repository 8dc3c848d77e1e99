/*
 * Supplies RecordingModeTrait.RecordingModeStruct objects through the single INSTANCE assigned in
 * the static initializer. Each invoke constructs a new struct with no arguments.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RecordingModeStructDefaultFactory implements Function0 {
   static final RecordingModeStructDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new RecordingModeTrait.RecordingModeStruct();
   }

   private RecordingModeStructDefaultFactory() {}

   static {
      RecordingModeStructDefaultFactory instance = new RecordingModeStructDefaultFactory();
      INSTANCE = instance;
   }
}
