package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DistinctDevicesFlow implements Flow 
{ 
   final Flow upstream;

   public DistinctDevicesFlow(Flow flow) {
      this.upstream = flow;
   }

   @Override
   public final Object collect(FlowCollector flowcollector, Continuation continuation)
   {
      
      DeviceGroupingCollector devicegroupingcollector = new DeviceGroupingCollector(flowcollector);
      Object obj = upstream.collect(devicegroupingcollector, continuation);
      if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return obj;
      } else {
        return Unit.INSTANCE;
      }
   }
}
