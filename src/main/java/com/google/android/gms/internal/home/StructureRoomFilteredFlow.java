/*
 * Wraps an upstream flow so that each collect sends its values through a new RoomFilter built from
 * the caller's collector and the HomeStructure held here.
 */
package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StructureRoomFilteredFlow implements Flow {
    final Flow zza;
    final HomeStructure zzb;

    @Override  /* kotlinx.coroutines.flow.Flow */
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        FlowCollector wrappedCollector = new RoomFilter(flowCollector, this.zzb);
        Object result = this.zza.collect(wrappedCollector, continuation);
        // The suspension marker goes back untouched so the caller can resume later; a completed
        // collection reports Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public StructureRoomFilteredFlow(Flow flow, HomeStructure mapper) {
        this.zza = flow;
        this.zzb = mapper;
    }
}
