/*
 * Exposes a flow of DefaultSpaces sets. Each collection feeds upstream values into a new
 * DefaultSpacesMapper, which holds the downstream collector and the DefaultSpacesSource. Because
 * the mapper is rebuilt per collect call, separate collections never share one.
 */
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

   public DefaultSpacesFlow(Flow flow, DefaultSpacesSource source) {
      this.upstream = flow;
      this.source = source;
   }

   @Override
   public final Object collect(FlowCollector flowCollector, Continuation continuation)
   {
      Object result = upstream.collect(new DefaultSpacesMapper(flowCollector, source), continuation);
      // The suspension marker is passed through so the caller can resume later; a normal finish
      // becomes Unit.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      } else {
        return Unit.INSTANCE;
      }
   }
}
