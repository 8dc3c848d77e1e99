/*
 * Flow decorator over a stored upstream flow: each collect call collects upstream anew and routes
 * every emission through a fresh ZeroCountFilter built around the caller's collector.
 */
package com.google.nest.platform.mesh.interaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorRelayFlow implements Flow {

  final Flow upstream;

  public FlowCollectorRelayFlow(Flow flow) {
    this.upstream = flow;
  }

  @Override
  public Object collect(FlowCollector collector, Continuation continuation) {
    // Collects the upstream flow through a wrapping collector.
    Object result = upstream.collect(new ZeroCountFilter(collector), continuation);
    // Handing back the suspension marker lets the coroutine resume later, and immediate completion
    // is reported as Unit.
    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
