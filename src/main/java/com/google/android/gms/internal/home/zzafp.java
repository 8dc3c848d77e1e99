package com.google.android.gms.internal.home;

public final class zzafp extends GeneratedMessageBuilder implements MessageOrBuilder {
    public final zzafp zza(zzafn attendanceState) {
        zzB();
        ((zzafq) this.zza).zzg(attendanceState);
        return this;
    }

    public final zzafp zzb(zzafn attendanceState) {
        zzB();
        ((zzafq) this.zza).zzh(attendanceState);
        return this;
    }

    public final zzafp zzc(Iterable reasons) {
        zzB();
        ((zzafq) this.zza).zzi(reasons);
        return this;
    }

    zzafp(byte[] bytes) {
        super(zzafq.zzh);
    }
}
