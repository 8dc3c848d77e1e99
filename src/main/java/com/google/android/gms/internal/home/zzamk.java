package com.google.android.gms.internal.home;

public final class zzamk extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzamk(byte[] bArr) {
        super(zzaml.zzh);
    }

    private zzamk() {
        super(null);
        throw null;
    }
}
