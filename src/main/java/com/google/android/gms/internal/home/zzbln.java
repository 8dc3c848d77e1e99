package com.google.android.gms.internal.home;

public final class zzbln extends GeneratedMessageBuilder implements MessageOrBuilder {

    private zzbln() {
        super(InteractionServiceRequest.zzj);
    }

    zzbln(byte[] unused) {
        this();
    }

    public final zzbln zza(zzblc value) {
        this.zzB();
        ((InteractionServiceRequest) this.zza).zzg(value);
        return this;
    }

    public final zzbln zzb(zzbmr value) {
        this.zzB();
        ((InteractionServiceRequest) this.zza).zzh(value);
        return this;
    }

    public final zzbln zzc(zzblm value) {
        this.zzB();
        ((InteractionServiceRequest) this.zza).zzi(value);
        return this;
    }

    public final zzbln zzd(zzbli value) {
        this.zzB();
        ((InteractionServiceRequest) this.zza).zzj(value);
        return this;
    }

    public final zzbln zze(SendCommandsRequest value) {
        this.zzB();
        ((InteractionServiceRequest) this.zza).zzk(value);
        return this;
    }

    public final zzbln zzf(zzblq value) {
        this.zzB();
        ((InteractionServiceRequest) this.zza).zzl(value);
        return this;
    }
}
