package com.google.android.gms.internal.home;

public final class zzaqc extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaqc(byte[] bArr) {
        super(zzaqd.zzf);
    }

    private zzaqc() {
        super(null);
        throw null;
    }
}
