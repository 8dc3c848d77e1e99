/*
 * Wraps an upstream flow so that each collect call runs the upstream through a new
 * EntryMatchCollector. That collector is built from the downstream collector and the stored string
 * key.
 */
package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class KeyedFlow implements Flow {
    final Flow upstream;
    final String key;

    public KeyedFlow(Flow flow, String str) {
        this.upstream = flow;
        this.key = str;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.upstream.collect(new EntryMatchCollector(flowCollector, this.key), continuation);
        // A suspended upstream returns its marker as is; otherwise Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
