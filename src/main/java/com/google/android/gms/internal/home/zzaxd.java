/*
 * Defines a message pairing a string zze with a nested zzaxb zzf, with presence kept in bits 1 and
 * 2 of zzb. zzc() opens a zzaxc builder from the registered default. zza and zzb read the fields,
 * and zzb returns the zzaxb default when zzf is unset.
 */
package com.google.android.gms.internal.home;

public final class zzaxd extends GeneratedMessage implements MessageOrBuilder {
    static final zzaxd zzg;
    private int zzb;
    private zzaxb zzf;
    private String zze = "";

    static {
        zzaxd defaultInstance = new zzaxd();
        zzg = defaultInstance;
        GeneratedMessage.zzap(zzaxd.class, defaultInstance);
    }

    private zzaxd() {
    }

    public static zzaxc zzc() {
        return (zzaxc) zzg.zzak();
    }

    public final String zza() {
        return this.zze;
    }

    public final zzaxb zzb() {
        zzaxb value = this.zzf;
        return value == null ? zzaxb.zzg() : value;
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
                Object[] objects = {"", "", ""};
                return zzaq(zzg, "", objects);
            case 3:
                return new zzaxd();
            case 4:
                return new zzaxc(null);
            case 5:
                return zzg;
        }
    }

    final void zzf(zzaxb value) {
        // Rejects null through getClass() before assigning, so this setter never stores a null
        // nested message.
        value.getClass();
        this.zzf = value;
        this.zzb |= 2;
    }

    final void zzd(String str) {
        this.zzb |= 1;
        this.zze = str;
    }
}
