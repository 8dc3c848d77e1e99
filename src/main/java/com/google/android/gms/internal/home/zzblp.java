package com.google.android.gms.internal.home;

public final class zzblp extends GeneratedMessageBuilder implements MessageOrBuilder {

    private zzblp() {
        super(zzblq.zzn);
    }

    zzblp(byte[] unused) {
        this();
    }

    public final zzblp zza(boolean value) {
        this.zzB();
        ((zzblq) this.zza).zzh(value);
        return this;
    }

    public final zzblp zzb(String value) {
        this.zzB();
        ((zzblq) this.zza).zzi(value);
        return this;
    }

    public final zzblp zzc(TimestampMessage value) {
        this.zzB();
        ((zzblq) this.zza).zzj(value);
        return this;
    }

    public final zzblp zzd(LocalityTypeProto value) {
        this.zzB();
        ((zzblq) this.zza).zzk(value);
        return this;
    }
}
