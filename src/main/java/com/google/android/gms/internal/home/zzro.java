package com.google.android.gms.internal.home;

public final class zzro extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzro(byte[] unused) {
        super(ReportMatterAnalyticsRequestProto.zzn);
    }

    public final zzro zza(int value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzm(value);
        return this;
    }

    public final zzro zzb(String value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzn(value);
        return this;
    }

    public final zzro zzc(int value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzo(value);
        return this;
    }

    public final zzro zzd(int value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzp(value);
        return this;
    }

    public final zzro zze(int value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzq(value);
        return this;
    }

    public final zzro zzf(int value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzr(value);
        return this;
    }

    public final zzro zzg(String value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzs(value);
        return this;
    }

    public final zzro zzh(String value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzt(value);
        return this;
    }

    public final zzro zzi(int value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzu(value);
        return this;
    }

    public final zzro zzj(boolean value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzv(value);
        return this;
    }

    private zzro() {
        super(null);
        throw null;
    }
}
