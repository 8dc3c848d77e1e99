/*
 * Defines a message with two zzawl fields, zze and zzf, and a presence bitfield zzb. Loading the
 * class creates and registers the default zzg. The zze hook returns zzg for method 6, a fresh
 * zzaww for method 4 and a zzawv builder for method 5.
 */
package com.google.android.gms.internal.home;

public final class zzaww extends GeneratedMessage implements MessageOrBuilder {
    static final zzaww zzg;
    private int zzb;
    private zzawl zze;
    private zzawl zzf;

    static {
        zzaww defaultInstance = new zzaww();
        zzg = defaultInstance;
        GeneratedMessage.zzap(zzaww.class, defaultInstance);
    }

    private zzaww() {
    }

    // Generated-message hook; the first argument selects the operation.
    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", ""};
                return zzaq(zzg, "", objects);
            case 3:
                return new zzaww();
            case 4:
                return new zzawv(null);
            case 5:
                return zzg;
        }
    }
}
