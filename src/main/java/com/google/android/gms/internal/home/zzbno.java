/*
 * A message whose default zzh is registered at class load. In zze, code 5 returns a zzbnn built
 * with a null byte array.
 */
package com.google.android.gms.internal.home;

/** A message built by [zzbnn]. */
public final class zzbno extends GeneratedMessage implements MessageOrBuilder {
    static final zzbno zzh = new zzbno();

    static {
        GeneratedMessage.zzap(zzbno.class, zzh);
    }

    private zzbno() {
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Only codes 1, 4, 5 and 6 are answered. Every other code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzbno();
            case 4:
                return new zzbnn((byte[]) null);
            case 5:
                return zzh;
            default:
                return null;
        }
    }
}
