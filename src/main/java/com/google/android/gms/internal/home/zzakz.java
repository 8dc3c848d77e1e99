package com.google.android.gms.internal.home;

public final class zzakz extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzakz(byte[] bytes) {
        super(AutomationConfig.zzg);
    }

    private zzakz() {
        super(null);
        throw null;
    }
}
