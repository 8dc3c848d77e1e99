/*
 * Message type with a string zzb and a boolean zze, and with no getters of its own. Its shared
 * instance zzf is registered with GeneratedMessage.zzap when the class loads and is otherwise
 * returned only by dispatch code 6.
 */
package com.google.android.gms.internal.home;

public final class zzash extends GeneratedMessage implements MessageOrBuilder {
    static final zzash zzf = new zzash();
    private String zzb;
    private boolean zze;

    private zzash() {
        zzb = "";
    }

    static {
        GeneratedMessage.zzap(zzash.class, zzf);
    }

    /**
     * Code 3 gives zzaq a two-entry table, 4 returns a new zzash and 5 a zzasg builder. Code 2 and
     * unknown codes throw.
     */
    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", ""};
                return zzaq(zzf, "", objects);
            case 3:
                return new zzash();
            case 4:
                return new zzasg(null);
            case 5:
                return zzf;
        }
    }
}
