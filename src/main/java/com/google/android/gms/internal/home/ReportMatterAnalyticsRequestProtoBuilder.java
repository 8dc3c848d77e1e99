/*
 * Fills in a ReportMatterAnalyticsRequestProto through chained setters. Each setter calls zzB,
 * hands its value to one package-private setter on the message held in the inherited zza field,
 * and returns this builder so calls can chain. The setters map one to one, in order, onto the
 * message's zzm through zzv, taking ints, strings and one boolean.
 */
package com.google.android.gms.internal.home;

public final class ReportMatterAnalyticsRequestProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    /**
     * The byte array argument is never read; only the default instance
     * ReportMatterAnalyticsRequestProto.zzn is passed to the superclass.
     */
    ReportMatterAnalyticsRequestProtoBuilder(byte[] unused) {
        super(ReportMatterAnalyticsRequestProto.zzn);
    }

    public final ReportMatterAnalyticsRequestProtoBuilder zza(int value) {
        // zzB is called before the write here and in every setter below; a new setter should keep
        // that order.
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzm(value);
        return this;
    }

    public final ReportMatterAnalyticsRequestProtoBuilder zzb(String value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzn(value);
        return this;
    }

    public final ReportMatterAnalyticsRequestProtoBuilder zzc(int value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzo(value);
        return this;
    }

    public final ReportMatterAnalyticsRequestProtoBuilder zzd(int value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzp(value);
        return this;
    }

    public final ReportMatterAnalyticsRequestProtoBuilder zze(int value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzq(value);
        return this;
    }

    public final ReportMatterAnalyticsRequestProtoBuilder zzf(int value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzr(value);
        return this;
    }

    public final ReportMatterAnalyticsRequestProtoBuilder zzg(String value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzs(value);
        return this;
    }

    public final ReportMatterAnalyticsRequestProtoBuilder zzh(String value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzt(value);
        return this;
    }

    public final ReportMatterAnalyticsRequestProtoBuilder zzi(int value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzu(value);
        return this;
    }

    public final ReportMatterAnalyticsRequestProtoBuilder zzj(boolean value) {
        zzB();
        ((ReportMatterAnalyticsRequestProto) this.zza).zzv(value);
        return this;
    }

    private ReportMatterAnalyticsRequestProtoBuilder() {
        super(null);
        throw null;
    }
}
