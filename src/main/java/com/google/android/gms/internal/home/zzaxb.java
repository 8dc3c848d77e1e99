/*
 * Defines a message with two strings, a FaceCategoryCode stored as its number and a nested zzaxl,
 * each tracked by one bit of zzb. Getters substitute defaults for unset values. Writes go through
 * the zzaxa builder from zzf(), which forwards to the package-private setters at the end of the
 * class.
 */
package com.google.android.gms.internal.home;

public final class zzaxb extends GeneratedMessage implements MessageOrBuilder {
    static final zzaxb zzi;
    /**
     * Presence bits: 1 for zze, 2 for zzf, 4 for zzg and 8 for zzh. Setting both strings leaves 3.
     */
    private int zzb;
    /**
     * Kept as the raw enum number; zzc turns it back into the enum.
     */
    private int zzg;
    private zzaxl zzh;
    private String zze = "";
    private String zzf = "";

    static {
        zzaxb defaultInstance = new zzaxb();
        zzi = defaultInstance;
        GeneratedMessage.zzap(zzaxb.class, defaultInstance);
    }

    private zzaxb() {
    }

    public static zzaxa zzf() {
        return (zzaxa) zzi.zzak();
    }

    public final String zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }

    public final FaceCategoryCode zzc() {
        // If zza finds no constant for the number and returns null, the caller gets UNRECOGNIZED.
        FaceCategoryCode category = FaceCategoryCode.zza(this.zzg);
        return category == null ? FaceCategoryCode.UNRECOGNIZED : category;
    }

    public final zzaxl zzd() {
        zzaxl value = this.zzh;
        // An unset nested message reads as the zzaxl default instance zzh, so this never returns
        // null.
        return value == null ? zzaxl.zzf() : value;
    }

    public static zzaxb zzg() {
        return zzi;
    }

    // Generated-message hook; the first argument selects the operation.
    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return zzaq(zzi, "", objects);
            case 3:
                return new zzaxb();
            case 4:
                return new zzaxa(null);
            case 5:
                return zzi;
        }
    }

    final void zzj(FaceCategoryCode category) {
        this.zzg = category.getNumber();
        this.zzb |= 4;
    }

    final void zzk(zzaxl value) {
        value.getClass();
        this.zzh = value;
        this.zzb |= 8;
    }

    final void zzh(String str) {
        this.zzb |= 1;
        this.zze = str;
    }

    final void zzi(String str) {
        this.zzb |= 2;
        this.zzf = str;
    }
}
