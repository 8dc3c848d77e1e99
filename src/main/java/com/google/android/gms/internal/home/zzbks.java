/*
 * Message type with a long and an int field whose default instance is built and registered with
 * GeneratedMessage when the class loads.
 */
package com.google.android.gms.internal.home;

public final class zzbks extends GeneratedMessage implements MessageOrBuilder {
    static final zzbks zzf;
    private long zzb;
    private int zze;

    static {
        zzbks defaultInstance = new zzbks();
        zzf = defaultInstance;
        GeneratedMessage.zzap(zzbks.class, defaultInstance);
    }

    private zzbks() {
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke is shifted down by one: 3 yields the zzaq result built from zzf, 4 a new
        // zzbks, 5 a new zzbkr and 6 the default instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzaq(zzf, "", new Object[]{"", ""});
            case 3:
                return new zzbks();
            case 4:
                return new zzbkr(null);
            case 5:
                return zzf;
        }
    }
}
