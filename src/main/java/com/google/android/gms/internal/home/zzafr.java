package com.google.android.gms.internal.home;

public final class zzafr extends GeneratedMessageBuilder implements MessageOrBuilder {
    public final zzafr zza(zzafn attendanceState) {
        zzB();
        ((zzafs) this.zza).zzf(attendanceState);
        return this;
    }

    public final zzafr zzb(int i) {
        zzB();
        ((zzafs) this.zza).zzg(i);
        return this;
    }

    zzafr(byte[] bytes) {
        super(zzafs.zzf);
    }
}
