/*
 * Message type with no fields; the static initializer creates the single default instance zzb and
 * registers it by class through GeneratedMessage.zzap, and zze hands out that instance, new copies
 * or builders on request.
 */
package com.google.android.gms.internal.home;

public final class zzaky extends GeneratedMessage implements MessageOrBuilder {
    static final zzaky zzb;

    private zzaky() {
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object arg, Object extraArg) {
        // Requests are numbered from 1, so i=1 yields byte 1 and i=6 the default instance; i=2 or
        // any unlisted value throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzaq(zzb, "", null);
            case 3:
                return new zzaky();
            case 4:
                return new zzakx(null);
            case 5:
                return zzb;
        }
    }

    static {
        zzaky empty2 = new zzaky();
        zzb = empty2;
        GeneratedMessage.zzap(zzaky.class, empty2);
    }
}
