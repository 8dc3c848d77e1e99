/*
 * A Flow adapter that collects its upstream through a FactoryMappingCollector. That collector is
 * built on each collect from the downstream collector and the trait-name set given at
 * construction.
 */
package com.google.android.gms.internal.home;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SetFilteredFlow implements Flow {
    final Flow upstream;
    /**
     * The constructor stores this reference without copying it, so every collector this flow
     * creates uses the same set.
     */
    final Set traitNames;

    public SetFilteredFlow(Flow flow, Set set) {
        this.upstream = flow;
        this.traitNames = set;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Set set = this.traitNames;
        Object collect = this.upstream.collect(new FactoryMappingCollector(flowCollector, set), continuation);
        // A suspended result is forwarded; a finished collection returns Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
