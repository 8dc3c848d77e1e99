/*
 * Returns true only when the captured event's readyState is CloudDataState.READY; every other
 * state gives false.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class RequestPayload implements Function0 
{ 
   @Override
   public final Object invoke()
   {
      return Boolean.valueOf(dataReadyEvent.readyState() == CloudDataState.READY);
   }

   RequestPayload(DataReadyEvent dataReadyEvent)
   {
      this.dataReadyEvent = dataReadyEvent;
   }

   private final DataReadyEvent dataReadyEvent;


}
