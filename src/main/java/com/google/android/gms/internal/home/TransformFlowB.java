/*
 * A Flow adapter that routes upstream values through a ConsentPermissionsMapper. A new mapper is
 * built on every collect from the downstream collector and the single StructureConsentRepository
 * held since construction.
 */
package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformFlowB implements Flow {
    final Flow upstream;
    final StructureConsentRepository repository;

    public TransformFlowB(Flow flow, StructureConsentRepository structureConsentRepository) {
        this.upstream = flow;
        this.repository = structureConsentRepository;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        StructureConsentRepository structureConsentRepository = this.repository;
        Object collect = this.upstream.collect(new ConsentPermissionsMapper(flowCollector, structureConsentRepository), continuation);
        // COROUTINE_SUSPENDED is passed back as is so the coroutine can resume later; a result
        // that did not suspend means collection finished, and Unit is returned.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
