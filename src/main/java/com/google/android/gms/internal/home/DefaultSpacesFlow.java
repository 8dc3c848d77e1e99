package com.google.android.gms.internal.home;

import com.google.home.DefaultSpaces;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DefaultSpacesFlow implements Flow<Set<DefaultSpaces>>
{ 
   final Flow upstream;
   final DefaultSpacesSource source;

   public DefaultSpacesFlow(Flow flow, DefaultSpacesSource j) {
      this.upstream = flow;
      this.source = j;
   }

   @Override
   public final Object collect(FlowCollector flowcollector, Continuation continuation)
   {
      DefaultSpacesSource j = source;
      
      DefaultSpacesMapper defaultspacesmapper = new DefaultSpacesMapper(flowcollector, j);
      Object obj = upstream.collect(defaultspacesmapper, continuation);
      if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return obj;
      } else {
        return Unit.INSTANCE;
      }
   }
}
