/*
 * Message type holding one list field, whose default instance is built and registered with
 * GeneratedMessage when the class loads; zze answers integer request codes with a status byte, the
 * zzaq result, a new instance, a new zzbjz builder or the default instance.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzbka extends GeneratedMessage implements MessageOrBuilder {
    static final zzbka zzf;
    /**
     * Starts at 2; a call with methodToInvoke 2 overwrites it with 1 for a non-null arg0, else 0.
     */
    private byte zze = 2;
    private RepeatedFieldList zzb = zzaw();

    static {
        zzbka defaultInstance = new zzbka();
        zzf = defaultInstance;
        GeneratedMessage.zzap(zzbka.class, defaultInstance);
    }

    private zzbka() {
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted down by one, so methodToInvoke 1 reaches case 0 and any code outside 1
        // to 6 falls to the default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.zze);
            case 1:
            default:
                byte b = arg0 == null ? (byte) 0 : (byte) 1;
                this.zze = b;
                return null;
            case 2:
                return zzaq(zzf, "", new Object[]{"", ObjectEventsNotification.class});
            case 3:
                return new zzbka();
            case 4:
                return new zzbjz(null);
            case 5:
                return zzf;
        }
    }

    public static zzbka zzf() {
        return zzf;
    }

    public final List zzc() {
        return this.zzb;
    }
}
