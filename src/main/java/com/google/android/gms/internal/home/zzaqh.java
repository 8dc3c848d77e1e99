package com.google.android.gms.internal.home;

public final class zzaqh extends GeneratedMessageBuilder implements MessageOrBuilder {

    public final zzaqh zza(int i) {
        zzB();
        ((zzaqi) this.zza).zzg(i);
        return this;
    }

    public final zzaqh zzb(ValueProto value) {
        zzB();
        ((zzaqi) this.zza).zzh(value);
        return this;
    }
    zzaqh(byte[] bArr) {
        super(zzaqi.zzh);
    }

    private zzaqh() {
        super(null);
        throw null;
    }
}
