package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class RequestPayload implements Function0 
{ 
   @Override
   public final Object invoke()
   {
      java.lang.Boolean boolean1 = Boolean.valueOf(dataReadyEvent.readyState() == CloudDataState.READY);
      return boolean1;
   }

   RequestPayload(DataReadyEvent dataReadyEvent)
   {
      this.dataReadyEvent = dataReadyEvent;
   }

   private final DataReadyEvent dataReadyEvent;


}
