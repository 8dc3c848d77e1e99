/*
 * Message type holding one String field, zzb, which starts empty; the static initializer creates
 * the default instance zze and registers it by class through GeneratedMessage.zzap.
 */
package com.google.android.gms.internal.home;

public final class zzalc extends GeneratedMessage implements MessageOrBuilder {
    static final zzalc zze;
    private String zzb = "";

    private zzalc() {
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object arg, Object extraArg) {
        // Numbering matches zzaky: i=3 passes zzaq the default instance, an empty string and a
        // one-entry array; i=4 builds a fresh instance, i=5 a builder.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                final Object[] objArr = {""};
                return zzaq(zze, "", objArr);
            case 3:
                return new zzalc();
            case 4:
                return new zzalb(null);
            case 5:
                return zze;
        }
    }

    static {
        zzalc identifier = new zzalc();
        zze = identifier;
        GeneratedMessage.zzap(zzalc.class, identifier);
    }
}
