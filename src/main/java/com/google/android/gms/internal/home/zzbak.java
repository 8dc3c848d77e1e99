package com.google.android.gms.internal.home;

public final class zzbak extends GeneratedMessageBuilder implements MessageOrBuilder {
    public final zzbak zza(ByteString value) {
        zzB();
        ((zzbal) this.zza).zzd(value);
        return this;
    }

    zzbak(byte[] bytes) {
        super(zzbal.zze);
    }
}
