/*
 * A builder for AutomationGraph, started from zzf. zza(value) calls zzB(), sets the flow and
 * returns this for chaining.
 */
package com.google.android.gms.internal.home;

public final class AutomationGraphBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    AutomationGraphBuilder(byte[] unused) {
        super(AutomationGraph.zzf);
    }

    public final AutomationGraphBuilder zza(SequentialFlowProto value) {
        zzB();
        ((AutomationGraph) zza).zzf(value);
        return this;
    }

    private AutomationGraphBuilder() {
        super(null);
        throw null;
    }
}
