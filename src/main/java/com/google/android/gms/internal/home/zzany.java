package com.google.android.gms.internal.home;

public final class zzany extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzany(byte[] unused) {
        super(zzaod.zzi);
    }

    public final zzany zza(Iterable iterable) {
        zzB();
        ((zzaod) this.zza).zzh(iterable);
        return this;
    }

    public final zzany zzb(CompressedPayload payload) {
        zzB();
        ((zzaod) this.zza).zzi(payload);
        return this;
    }

    public final zzany zzc(String name) {
        zzB();
        ((zzaod) this.zza).zzj(name);
        return this;
    }

    private zzany() {
        super(null);
        throw null;
    }
}
