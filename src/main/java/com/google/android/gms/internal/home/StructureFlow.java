/*
 * A Flow adapter bound to one Structure. Each collect wraps the downstream collector in a
 * FeatureDataStructureFilter that carries this structure, then collects the upstream through it.
 */
package com.google.android.gms.internal.home;

import com.google.home.Structure;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StructureFlow implements Flow {
    final Flow upstream;
    final Structure structure;

    public StructureFlow(Flow flow, Structure structure) {
        this.upstream = flow;
        this.structure = structure;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Structure structure = this.structure;
        Object collect = this.upstream.collect(new FeatureDataStructureFilter(flowCollector, structure), continuation);
        // COROUTINE_SUSPENDED is forwarded unchanged so the caller suspends until upstream
        // completes; any other result becomes Unit.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
