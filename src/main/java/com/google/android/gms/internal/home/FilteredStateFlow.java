/*
 * A cold Flow wrapper. Each collect subscribes to the upstream flow through a new
 * MatterCertificatesCollector built from the downstream collector and the owning
 * MatterCertificatesSource. Values reach downstream only by way of that collector. Repeated
 * collections each get their own collector but share the same source.
 */
package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredStateFlow implements Flow {
    final MatterCertificatesSource owner;
    final Flow upstream;

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new MatterCertificatesCollector(flowCollector, this.owner), continuation);
        // When the upstream collect suspends, its COROUTINE_SUSPENDED marker is returned so the
        // caller is resumed later; otherwise Unit signals completion.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }

    public FilteredStateFlow(Flow flow, MatterCertificatesSource matterCertificatesSource) {
        this.upstream = flow;
        this.owner = matterCertificatesSource;
    }
}
