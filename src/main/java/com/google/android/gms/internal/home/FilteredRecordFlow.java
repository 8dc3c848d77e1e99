/*
 * A cold Flow wrapper. Each collect subscribes upstream through a new RoomDeviceFilterCollector
 * that holds the downstream collector and the owning RoomImpl. A fresh collector per collect lets
 * the flow be collected again, while the RoomImpl is shared.
 */
package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredRecordFlow implements Flow {
    final RoomImpl owner;
    final Flow upstream;

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new RoomDeviceFilterCollector(flowCollector, this.owner), continuation);
        // Passes on COROUTINE_SUSPENDED when upstream collection suspends; otherwise collection
        // has completed and Unit is returned.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }

    public FilteredRecordFlow(Flow flow, RoomImpl roomImpl) {
        this.upstream = flow;
        this.owner = roomImpl;
    }
}
