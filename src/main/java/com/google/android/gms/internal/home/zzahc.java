package com.google.android.gms.internal.home;

public final class zzahc extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzahc(byte[] unused) {
        super(AutomationSourceMetadata.zzg);
    }

    private zzahc() {
        super(null);
        throw null;
    }
}
