/*
 * Wraps an upstream flow so that each collection routes the upstream values through a new
 * NodeCandidateFilter. That filter is built from the downstream collector and the stored HasId
 * target.
 */
package com.google.android.gms.internal.home;

import com.google.home.HasId;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IdFlow implements Flow {
    final Flow upstream;

    final HasId target;

    public IdFlow(Flow flow, HasId hasId) {
        this.upstream = flow;
        this.target = hasId;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A fresh filter is made per collect call, so concurrent collections keep separate state.
        Object result = this.upstream.collect(new NodeCandidateFilter(flowCollector, this.target), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
