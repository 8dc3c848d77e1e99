package com.google.android.gms.internal.home;

import com.google.home.HomeDevice;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilterInDevicesFlow implements Flow<Set<HomeDevice>> 
{ 
   final Flow upstream;

   public FilterInDevicesFlow(Flow flow) {
      this.upstream = flow;
   }

   @Override
   public final Object collect(FlowCollector flowcollector, Continuation continuation)
   {
      
      FilterInDevicesCollector filterindevicescollector = new FilterInDevicesCollector(flowcollector);
      Object obj = upstream.collect(filterindevicescollector, continuation);
      if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return obj;
      } else {
        return Unit.INSTANCE;
      }
   }
}
