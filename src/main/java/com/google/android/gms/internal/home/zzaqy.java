/*
 * Message type with one string field, empty by default, read by zza and written through the
 * package-private zzd, which the zzaqx builder calls. Its default instance zze is registered at
 * class load and is used by zzb to decode bytes and by zzc to obtain builders.
 */
package com.google.android.gms.internal.home;

public final class zzaqy extends GeneratedMessage implements MessageOrBuilder {
    static final zzaqy zze = new zzaqy();
    private String zzb = "";

    static {
        GeneratedMessage.zzap(zzaqy.class, zze);
    }

    private zzaqy() {
    }

    /**
     * Hands zze and the bytes to zzaz and casts the result; failure is declared as
     * InvalidMessageException.
     */
    public static zzaqy zzb(byte[] bytes) throws InvalidMessageException {
        return (zzaqy) GeneratedMessage.zzaz(zze, bytes);
    }

    public static zzaqx zzc() {
        return (zzaqx) zze.zzak();
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object zze(int method, Object firstArg, Object secondArg) {
        // Shifted index: method 1 returns byte 1, 3 passes zze and a one-entry array to zzaq, 4
        // gives a new zzaqy, 5 a zzaqx builder and 6 zze. Method 2 and any other value throw
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{""};
                return zzaq(zze, "", objects);
            case 3:
                return new zzaqy();
            case 4:
                return new zzaqx(null);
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
