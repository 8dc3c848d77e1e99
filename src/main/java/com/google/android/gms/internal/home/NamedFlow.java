/*
 * Wraps an upstream flow so that each collect call filters through a new
 * StructureIdFilterCollector. That collector is built from the downstream collector and the stored
 * name string.
 */
package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class NamedFlow implements Flow {
    final Flow upstream;

    final String name;

    public NamedFlow(Flow flow, String str) {
        this.upstream = flow;
        this.name = str;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The suspension marker is returned unchanged; a synchronous finish yields Unit.
        Object result = this.upstream.collect(new StructureIdFilterCollector(flowCollector, this.name), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
