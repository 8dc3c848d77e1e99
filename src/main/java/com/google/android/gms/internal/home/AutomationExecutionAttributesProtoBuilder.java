/*
 * A builder for AutomationExecutionAttributesProto, started from its default instance zzg.
 * zza(enabled) calls zzB(), sets the boolean and returns this so calls can be chained.
 */
package com.google.android.gms.internal.home;

public final class AutomationExecutionAttributesProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    AutomationExecutionAttributesProtoBuilder(byte[] marker) {
        super(AutomationExecutionAttributesProto.zzg);
    }

    public final AutomationExecutionAttributesProtoBuilder zza(boolean enabled) {
        zzB();
        ((AutomationExecutionAttributesProto) zza).zzf(enabled);
        return this;
    }

    // Not meant to be called.
    private AutomationExecutionAttributesProtoBuilder() {
        super(null);
        throw null;
    }
}
