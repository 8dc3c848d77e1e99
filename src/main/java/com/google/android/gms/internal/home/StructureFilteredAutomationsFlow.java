/*
 * Each call to collect starts a new collection of the wrapped upstream flow. The upstream's values
 * go to a StructureAutomationCollector, built from the caller's collector and the stored
 * repository. What the caller receives is whatever that collector passes on, and nothing runs
 * before collect is called.
 */
package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StructureFilteredAutomationsFlow implements Flow {
    /**
     * The same repository instance is handed to the collector of every collection.
     */
    final AutomationRepository mapper;
    final Flow upstream;

    public StructureFilteredAutomationsFlow(Flow upstream, AutomationRepository repository) {
        this.upstream = upstream;
        this.mapper = repository;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        Object result = this.upstream.collect(new StructureAutomationCollector(collector, this.mapper), $completion);
        // The suspension marker goes back unchanged; otherwise completion is reported as Unit, as
        // in AutomationByIdFlow.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
