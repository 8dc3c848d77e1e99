/*
 * A cold Flow: each collect runs the upstream flow into an AutomationFilterCollector built from
 * the downstream collector, holder and tag, so filtering happens as each value passes.
 */
package com.google.android.gms.internal.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class AutomationByIdFlow implements Flow {
    final AutomationCommandClient holder;
    final String tag;
    final Flow upstream;

    public AutomationByIdFlow(Flow upstream, AutomationCommandClient holder, String tag) {
        this.upstream = upstream;
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        Object result = this.upstream.collect(new AutomationFilterCollector(collector, this.holder, this.tag), $completion);
        // If upstream suspended, COROUTINE_SUSPENDED goes back so the coroutine resumes later;
        // otherwise completion is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
