package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class RequestPayload implements Function0 
{ 
   @Override
   public final Object invoke()
   {
      // read only to trigger class initialization
      int classInit = ProcessSuspendLambda.classInit;
      java.lang.Boolean boolean1 = Boolean.valueOf(dataReadyEvent.getState() == CloudDataState.READY);
      return boolean1;
   }

   RequestPayload(DataReadyEvent dataReadyEvent)
   {
      this.dataReadyEvent = dataReadyEvent;
   }

   private final DataReadyEvent dataReadyEvent;


}
