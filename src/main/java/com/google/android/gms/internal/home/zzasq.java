package com.google.android.gms.internal.home;

public final class zzasq extends GeneratedMessageBuilder<zzasr, zzasq> implements MessageOrBuilder {
    private zzasq() {
        super(null);
        throw null;
    }

    zzasq(byte[] bArr) {
        super(zzasr.zzh);
    }
}
