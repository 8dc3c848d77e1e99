/*
 * Builder for zzaik that implements zzain. Its setters call zzB() before writing to the held
 * message, while the zzain reads pass straight through to it without calling zzB().
 */
package com.google.android.gms.internal.home;

public final class zzaij extends GeneratedMessageBuilder<zzaik, zzaij> implements zzain {
    zzaij() {
        super(zzaik.zzj);
    }

    public final zzaij zza(ExpressionProto value) {
        zzB();
        ((zzaik) this.zza).zzh(value);
        return this;
    }

    @Override
    public final boolean zzb() {
        return ((zzaik) this.zza).zzb();
    }

    @Override
    public final DurationMessage zzc() {
        return ((zzaik) this.zza).zzc();
    }

    public final zzaij zzd(DurationMessage value) {
        zzB();
        ((zzaik) this.zza).zzi(value);
        return this;
    }
}
