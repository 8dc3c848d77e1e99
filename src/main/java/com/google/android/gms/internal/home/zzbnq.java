/*
 * A message whose default zzg is registered at class load. In zze, code 5 returns a zzbnl built
 * with a null byte array.
 */
package com.google.android.gms.internal.home;

/** A message built by [zzbnl]. */
public final class zzbnq extends GeneratedMessage implements MessageOrBuilder {
    static final zzbnq zzg = new zzbnq();

    static {
        GeneratedMessage.zzap(zzbnq.class, zzg);
    }

    private zzbnq() {
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Only codes 1, 4, 5 and 6 are answered. Every other code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzbnq();
            case 4:
                return new zzbnl((byte[]) null);
            case 5:
                return zzg;
            default:
                return null;
        }
    }
}
