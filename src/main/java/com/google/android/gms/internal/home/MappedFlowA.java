/*
 * A lazy Flow adapter: each collect wraps the downstream collector in a fresh
 * OnlineFilterCollector, so every upstream value passes through it first.
 */
package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlowA implements Flow {
    final Flow upstream;

    public MappedFlowA(Flow flow) {
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new OnlineFilterCollector(flowCollector), continuation);
        // The suspension marker must be returned as is for the caller to suspend; otherwise
        // collection completed and Unit is returned.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
