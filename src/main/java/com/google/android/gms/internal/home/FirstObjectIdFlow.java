/*
 * Emits the id of the first object in each list from the upstream flow. It does this by collecting
 * upstream through a FirstObjectIdCollector.
 */
package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FirstObjectIdFlow implements Flow {
    final Flow zza;

    public FirstObjectIdFlow(Flow upstream) {
        this.zza = upstream;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        FlowCollector wrappedCollector = new FirstObjectIdCollector(flowCollector);
        Object result = this.zza.collect(wrappedCollector, continuation);
        // Passes COROUTINE_SUSPENDED on so the caller suspends. Any other result means collection
        // has finished, so the suspend function returns Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
