/*
 * Wraps an upstream flow so that each collect call feeds the upstream values through a new
 * ListMappingCollector. That collector is built from the downstream collector and the stored
 * AutomationDiscoveryManager.
 */
package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrottleFlow implements Flow {
    final Flow upstream;
    final AutomationDiscoveryManager settings;

    public ThrottleFlow(Flow flow, AutomationDiscoveryManager automationDiscoveryManager) {
        this.upstream = flow;
        this.settings = automationDiscoveryManager;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.upstream.collect(new ListMappingCollector(flowCollector, this.settings), continuation);
        // A suspended upstream returns its marker; otherwise the collection ended synchronously
        // and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
