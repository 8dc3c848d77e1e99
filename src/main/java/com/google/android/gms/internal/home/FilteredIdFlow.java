/*
 * A cold Flow wrapper. Each collect subscribes to the upstream flow through a new TagSetCollector
 * built from the downstream collector and the id set. Any selection of values happens inside that
 * collector.
 */
package com.google.android.gms.internal.home;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredIdFlow implements Flow {
    final Set ids;
    final Flow upstream;

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new TagSetCollector(flowCollector, this.ids), continuation);
        // Follows the coroutine convention: a suspended upstream returns the COROUTINE_SUSPENDED
        // marker unchanged, and a finished one returns Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }

    public FilteredIdFlow(Flow flow, Set set) {
        this.upstream = flow;
        this.ids = set;
    }
}
