/*
 * Message type with one string field, empty by default, read by zza and written through the
 * package-private zzd, which the zzaqv builder calls. Its default instance zze is registered at
 * class load and is used by zzb to decode bytes and by zzc to obtain builders.
 */
package com.google.android.gms.internal.home;

public final class zzaqw extends GeneratedMessage implements MessageOrBuilder {
    static final zzaqw zze = new zzaqw();
    private String zzb = "";

    static {
        GeneratedMessage.zzap(zzaqw.class, zze);
    }

    private zzaqw() {
    }

    /**
     * Hands zze and the bytes to zzaz and casts the result; failure is declared as
     * InvalidMessageException.
     */
    public static zzaqw zzb(byte[] bytes) throws InvalidMessageException {
        return (zzaqw) GeneratedMessage.zzaz(zze, bytes);
    }

    public static zzaqv zzc() {
        return (zzaqv) zze.zzak();
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object zze(int method, Object firstArg, Object secondArg) {
        // Shifted index: method 1 returns byte 1, 3 passes zze and a one-entry array to zzaq, 4
        // gives a new zzaqw, 5 a zzaqv builder and 6 zze. Method 2 and any other value throw
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{""};
                return zzaq(zze, "", objects);
            case 3:
                return new zzaqw();
            case 4:
                return new zzaqv(null);
            case 5:
                return zze;
            default:
                throw null;
        }
    }

    public final String zza() {
        return this.zzb;
    }

    final void zzd(String value) {
        this.zzb = value;
    }
}
