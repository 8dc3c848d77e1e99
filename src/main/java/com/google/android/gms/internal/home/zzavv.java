package com.google.android.gms.internal.home;

public final class zzavv extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzavv(byte[] marker) {
        super(AutomationExecutionAttributesProto.zzg);
    }

    public final zzavv zza(boolean enabled) {
        zzB();
        ((AutomationExecutionAttributesProto) zza).zzf(enabled);
        return this;
    }

    // Not meant to be called.
    private zzavv() {
        super(null);
        throw null;
    }
}
