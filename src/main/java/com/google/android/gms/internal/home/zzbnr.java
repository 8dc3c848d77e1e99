/*
 * A message whose default zzp is registered at class load. In zze, code 5 returns a zzbnk built
 * with a null byte array.
 */
package com.google.android.gms.internal.home;

/** A message built by [zzbnk]. */
public final class zzbnr extends GeneratedMessage implements MessageOrBuilder {
    static final zzbnr zzp = new zzbnr();

    static {
        GeneratedMessage.zzap(zzbnr.class, zzp);
    }

    private zzbnr() {
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Only codes 1, 4, 5 and 6 are answered. Every other code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzbnr();
            case 4:
                return new zzbnk((byte[]) null);
            case 5:
                return zzp;
            default:
                return null;
        }
    }
}
