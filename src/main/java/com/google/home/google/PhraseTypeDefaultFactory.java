/*
 * Creates PresetMessageTrait.PhraseType objects through a singleton Function0. The private
 * constructor makes INSTANCE the only factory, and each invoke makes a new object.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class PhraseTypeDefaultFactory implements Function0 {
   static final PhraseTypeDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new PresetMessageTrait.PhraseType();
   }

   private PhraseTypeDefaultFactory() {}

   static {
      PhraseTypeDefaultFactory instance = new PhraseTypeDefaultFactory();
      INSTANCE = instance;
   }
}
