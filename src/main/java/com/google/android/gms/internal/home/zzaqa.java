package com.google.android.gms.internal.home;

public final class zzaqa extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaqa(byte[] bArr) {
        super(zzaqb.zzf);
    }

    private zzaqa() {
        super(null);
        throw null;
    }
}
