/*
 * Nothing runs at construction; all work happens in collect, which delegates to the upstream flow
 * with the downstream collector wrapped.
 */
package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes every upstream value through an OnlineTraitCollector, created anew for each collect.
 */
public final class MappedFlowB implements Flow {
    final Flow upstream;

    public MappedFlowB(Flow flow) {
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new OnlineTraitCollector(flowCollector), continuation);
        // Returning COROUTINE_SUSPENDED unchanged lets the coroutine machinery resume this call
        // later. Any other result means collection finished and is reported as Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
