package com.google.android.gms.internal.home;

import com.google.home.Structure;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConsentDataStructureFlow implements Flow 
{ 
   final Flow upstream;
   final Structure structure;

   public ConsentDataStructureFlow(Flow flow, Structure structure) {
      this.upstream = flow;
      this.structure = structure;
   }

   @Override
   public final Object collect(FlowCollector flowcollector, Continuation continuation)
   {
      Structure structure = this.structure;
      
      ConsentDataStructureFilter consentdatastructurefilter = new ConsentDataStructureFilter(flowcollector, structure);
      Object obj = upstream.collect(consentdatastructurefilter, continuation);
      if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return obj;
      } else {
         return Unit.INSTANCE;
      }
   }
}
