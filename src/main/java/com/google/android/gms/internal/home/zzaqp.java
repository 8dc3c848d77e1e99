package com.google.android.gms.internal.home;

public final class zzaqp extends GeneratedMessageBuilder implements MessageOrBuilder {

    public final zzaqp zza(ByteString value) {
        zzB();
        ((zzaqq) this.zza).zzd(value);
        return this;
    }
    zzaqp(byte[] bArr) {
        super(zzaqq.zzf);
    }

    private zzaqp() {
        super(null);
        throw null;
    }
}
