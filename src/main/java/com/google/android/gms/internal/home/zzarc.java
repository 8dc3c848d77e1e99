/*
 * Message type with an int field, defaulting to 0, and a TimestampMessage field, defaulting to
 * null. Its default instance zzf is registered with GeneratedMessage at class load and backs the
 * zzarb builder.
 */
package com.google.android.gms.internal.home;

public final class zzarc extends GeneratedMessage implements MessageOrBuilder {
    static final zzarc zzf = new zzarc();
    private int zzb;
    private TimestampMessage zze;

    static {
        GeneratedMessage.zzap(zzarc.class, zzf);
    }

    private zzarc() {
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object zze(int method, Object firstArg, Object secondArg) {
        // Shifted index: method 1 returns byte 1, 3 passes zzf and a two-entry array to zzaq, 4
        // gives a new zzarc, 5 a zzarb builder and 6 zzf. Method 2 and any other value throw
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return zzaq(zzf, "", objects);
            case 3:
                return new zzarc();
            case 4:
                return new zzarb(null);
            case 5:
                return zzf;
            default:
                throw null;
        }
    }
}
