/*
 * Defines a message holding a string zze and a nested zzaww zzf, with presence bits in zzb.
 * Loading the class builds and registers the default instance zzg. zza() opens a zzawm builder
 * from zzg, and the zze hook returns zzg, a fresh zzawn or a builder.
 */
package com.google.android.gms.internal.home;

public final class zzawn extends GeneratedMessage implements MessageOrBuilder {
    static final zzawn zzg;
    private int zzb;
    private zzaww zzf;
    private String zze = "";

    static {
        zzawn defaultInstance = new zzawn();
        zzg = defaultInstance;
        GeneratedMessage.zzap(zzawn.class, defaultInstance);
    }

    private zzawn() {
    }

    public static zzawm zza() {
        return (zzawm) zzg.zzak();
    }

    final void zzb(String value) {
        // getClass() throws NullPointerException on a null value before bit 1 or the field
        // changes.
        value.getClass();
        this.zzb |= 1;
        this.zze = value;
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
                return new zzawn();
            case 4:
                return new zzawm(null);
            case 5:
                return zzg;
        }
    }
}
