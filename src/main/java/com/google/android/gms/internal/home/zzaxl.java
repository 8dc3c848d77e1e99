/*
 * Defines a message with two strings and a nested TimestampMessage, each recorded by a bit in zzb.
 * The default zzh is built and registered when the class loads. zzd() opens a zzaxk builder from
 * it. zzf() returns it, and zzaxb uses it as the fallback for its own nested field.
 */
package com.google.android.gms.internal.home;

public final class zzaxl extends GeneratedMessage implements MessageOrBuilder {
    static final zzaxl zzh;
    /**
     * Bits: 1 for zze, 2 for zzf and 4 for zzg. A builder that sets only the timestamp leaves 4.
     */
    private int zzb;
    private TimestampMessage zzg;
    private String zze = "";
    private String zzf = "";

    static {
        zzaxl defaultInstance = new zzaxl();
        zzh = defaultInstance;
        GeneratedMessage.zzap(zzaxl.class, defaultInstance);
    }

    private zzaxl() {
    }

    public static zzaxk zzd() {
        return (zzaxk) zzh.zzak();
    }

    public final String zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }

    public final TimestampMessage zzc() {
        TimestampMessage value = this.zzg;
        // An unset timestamp reads as TimestampMessage.zzh() instead of null.
        return value == null ? TimestampMessage.zzh() : value;
    }

    public static zzaxl zzf() {
        return zzh;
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
                Object[] objects = {"", "", "", ""};
                return zzaq(zzh, "", objects);
            case 3:
                return new zzaxl();
            case 4:
                return new zzaxk(null);
            case 5:
                return zzh;
        }
    }

    final void zzg(String str) {
        this.zzb |= 1;
        this.zze = str;
    }

    final void zzh(String str) {
        this.zzb |= 2;
        this.zzf = str;
    }

    final void zzi(TimestampMessage value) {
        // getClass() throws on null before the field or the bit changes.
        value.getClass();
        this.zzg = value;
        this.zzb |= 4;
    }
}
