/*
 * A lazy Flow adapter: each collect wraps the downstream collector in a new ConsentSetEmitter and
 * collects the upstream through it.
 */
package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UpstreamFlowWrapper implements Flow {
    final Flow upstream;

    public UpstreamFlowWrapper(Flow flow) {
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new ConsentSetEmitter(flowCollector), continuation);
        // The suspension marker is forwarded so the caller suspends; otherwise upstream completed
        // and Unit is returned.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
