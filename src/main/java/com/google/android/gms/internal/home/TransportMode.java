/*
 * Stateless singleton Function0 whose invoke returns true on every call.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class TransportMode implements Function0 
{ 
   static final TransportMode INSTANCE = new TransportMode();

   private TransportMode() {
   }

   @Override
   public final Object invoke()
   {
      return Boolean.valueOf(true);
   }
}
