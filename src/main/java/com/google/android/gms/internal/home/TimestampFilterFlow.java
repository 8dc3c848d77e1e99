/*
 * Flow that collects its upstream through a TimestampFilterCollector wrapped around the downstream
 * collector.
 */
package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TimestampFilterFlow implements Flow {
    final Flow upstream;

    public TimestampFilterFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.upstream.collect(new TimestampFilterCollector(flowCollector), continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any completed result is
        // replaced by Unit, as collect's contract expects.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
