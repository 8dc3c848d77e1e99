/*
 * Message type with two string fields, both empty by default. Its default instance zzf is
 * registered with GeneratedMessage when the class loads and is handed to the zzaqz builder.
 */
package com.google.android.gms.internal.home;

public final class zzara extends GeneratedMessage implements MessageOrBuilder {
    static final zzara zzf = new zzara();
    private String zzb = "";
    private String zze = "";

    static {
        GeneratedMessage.zzap(zzara.class, zzf);
    }

    private zzara() {
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object zze(int method, Object firstArg, Object secondArg) {
        // Shifted index: method 1 returns byte 1, 3 passes zzf and a two-entry array to zzaq, 4
        // gives a new zzara, 5 a zzaqz builder and 6 zzf. Method 2 and any other value throw
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return zzaq(zzf, "", objects);
            case 3:
                return new zzara();
            case 4:
                return new zzaqz(null);
            case 5:
                return zzf;
            default:
                throw null;
        }
    }
}
