/*
 * Message type with an int, a boolean and a string field, registered with GeneratedMessage at
 * class load; zze maps integer codes to a constant status byte, the zzaq result, a new instance, a
 * new zzbkd builder or the default instance.
 */
package com.google.android.gms.internal.home;

public final class zzbke extends GeneratedMessage implements MessageOrBuilder {
    static final zzbke zzg;
    private int zzb;
    private boolean zze;
    /**
     * Starts empty rather than null, so a new instance always carries a non-null string.
     */
    private String zzf = "";

    static {
        zzbke defaultInstance = new zzbke();
        zzg = defaultInstance;
        GeneratedMessage.zzap(zzbke.class, defaultInstance);
    }

    private zzbke() {
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzaq(zzg, "", new Object[]{"", "", ""});
            case 3:
                return new zzbke();
            case 4:
                return new zzbkd(null);
            case 5:
                return zzg;
        }
    }
}
