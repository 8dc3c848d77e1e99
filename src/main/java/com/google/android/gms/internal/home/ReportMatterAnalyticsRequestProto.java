/*
 * A flat message of ten scalar fields: six ints, three strings and a boolean. It is read through
 * the public getters zza to zzk and written through the package-private setters zzm to zzv by the
 * builder that zzl() obtains from the shared default zzn. No presence bits are kept, so each field
 * simply holds its last stored value.
 */
package com.google.android.gms.internal.home;

public final class ReportMatterAnalyticsRequestProto extends GeneratedMessage implements MessageOrBuilder {
    static final ReportMatterAnalyticsRequestProto zzn;
    private int zzb;
    private String zze = "";
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private String zzj = "";
    private String zzk = "";
    private int zzl;
    private boolean zzm;

    static {
        ReportMatterAnalyticsRequestProto instance = new ReportMatterAnalyticsRequestProto();
        zzn = instance;
        GeneratedMessage.zzap(ReportMatterAnalyticsRequestProto.class, instance);
    }

    private ReportMatterAnalyticsRequestProto() {
    }

    public static ReportMatterAnalyticsRequestProtoBuilder zzl() {
        return (ReportMatterAnalyticsRequestProtoBuilder) zzn.zzak();
    }

    // Dispatch on the operation code: 1 initialized flag, 3 field info, 4 new message, 5 new builder, 6 default instance.
    @Override
    protected final Object zze(int code, Object firstArg, Object secondArg) {
        int i = code - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new ReportMatterAnalyticsRequestProto();
                }
                if (i == 4) {
                    return new ReportMatterAnalyticsRequestProtoBuilder((byte[]) null);
                }
                if (i == 5) {
                    return zzn;
                }
                // Every index except 0, 2, 3, 4 and 5 reaches this throw null and fails with
                // NullPointerException.
                throw null;
            }
            return zzaq(zzn, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }

    public final int zza() {
        return this.zzb;
    }

    public final String zzb() {
        return this.zze;
    }

    public final int zzc() {
        return this.zzf;
    }

    public final int zzd() {
        return this.zzg;
    }

    /**
     * Getter names skip zze, which is the dispatch method, so zzf returns field zzh and zzk
     * returns zzm; no getter shares its name with the field it returns.
     */
    public final int zzf() {
        return this.zzh;
    }

    public final int zzg() {
        return this.zzi;
    }

    public final String zzh() {
        return this.zzj;
    }

    public final String zzi() {
        return this.zzk;
    }

    public final int zzj() {
        return this.zzl;
    }

    public final boolean zzk() {
        return this.zzm;
    }

    /**
     * Setter names run zzm to zzv in field order, so zzm writes zzb and zzv writes zzm.
     */
    final void zzm(int value) {
        this.zzb = value;
    }

    final void zzn(String value) {
        // The three string setters reject null with NullPointerException before assigning, which
        // keeps the old value; the int and boolean setters take any value.
        value.getClass();
        this.zze = value;
    }

    final void zzo(int value) {
        this.zzf = value;
    }

    final void zzp(int value) {
        this.zzg = value;
    }

    final void zzq(int value) {
        this.zzh = value;
    }

    final void zzr(int value) {
        this.zzi = value;
    }

    final void zzs(String value) {
        value.getClass();
        this.zzj = value;
    }

    final void zzt(String value) {
        value.getClass();
        this.zzk = value;
    }

    final void zzu(int value) {
        this.zzl = value;
    }

    final void zzv(boolean value) {
        this.zzm = value;
    }
}
