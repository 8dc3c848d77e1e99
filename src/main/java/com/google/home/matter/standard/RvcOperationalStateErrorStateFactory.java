/*
 * Shared singleton that returns a new RvcOperationalStateTrait.ErrorStateStruct on each invoke, so
 * no two calls hand back the same struct object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RvcOperationalStateErrorStateFactory implements Function0 {
   static final RvcOperationalStateErrorStateFactory INSTANCE = new RvcOperationalStateErrorStateFactory();

   private RvcOperationalStateErrorStateFactory() {
   }

   @Override
   public final Object invoke() {
      return new RvcOperationalStateTrait.ErrorStateStruct();
   }
}
