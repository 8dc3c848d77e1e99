/*
 * A message whose default zzf is registered at class load. In zze, code 5 returns a zzbnm built
 * with a null byte array.
 */
package com.google.android.gms.internal.home;

/** A message built by [zzbnm]. */
public final class zzbnp extends GeneratedMessage implements MessageOrBuilder {
    static final zzbnp zzf = new zzbnp();

    static {
        GeneratedMessage.zzap(zzbnp.class, zzf);
    }

    private zzbnp() {
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Only codes 1, 4, 5 and 6 are answered. Every other code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzbnp();
            case 4:
                return new zzbnm((byte[]) null);
            case 5:
                return zzf;
            default:
                return null;
        }
    }
}
