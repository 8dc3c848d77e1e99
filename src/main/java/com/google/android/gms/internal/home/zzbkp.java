/*
 * Message type with timestamp, boolean, long, int and untyped fields; zze dispatches by integer
 * code to a status byte, a zzaq result whose array lists DurationMessage, a new zzbkp or zzbko, or
 * the default instance.
 */
package com.google.android.gms.internal.home;

public final class zzbkp extends GeneratedMessage implements MessageOrBuilder {
    static final zzbkp zzl = new zzbkp();
    private long zzk;
    private TimestampMessage zzj;
    private int zzb;
    private int zze = 0;
    private Object zzf;
    private TimestampMessage zzg;
    private boolean zzh;
    private boolean zzi;

    static {
        // zzl is assigned by its field initializer, which runs before this block because it
        // appears earlier, so the registered instance is non-null.
        GeneratedMessage.zzap(zzbkp.class, zzl);
    }

    private zzbkp() {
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
                return zzaq(zzl, "", new Object[]{"", "", "", DurationMessage.class, "", "", "", "", ""});
            case 3:
                return new zzbkp();
            case 4:
                return new zzbko(null);
            case 5:
                return zzl;
        }
    }
}
