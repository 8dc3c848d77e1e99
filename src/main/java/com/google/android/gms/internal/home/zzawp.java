package com.google.android.gms.internal.home;

import java.util.List;

public final class zzawp extends GeneratedMessage implements MessageOrBuilder {
    static final zzawp zze;
    private RepeatedFieldList zzb = zzaw();

    static {
        zzawp defaultInstance = new zzawp();
        zze = defaultInstance;
        GeneratedMessage.zzap(zzawp.class, defaultInstance);
    }

    private zzawp() {
    }

    public static zzawp zzb(byte[] bytes) throws InvalidMessageException {
        return (zzawp) GeneratedMessage.zzaz(zze, bytes);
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
                Object[] objects = {"", zzawr.class};
                return zzaq(zze, "", objects);
            case 3:
                return new zzawp();
            case 4:
                return new zzawo(null);
            case 5:
                return zze;
        }
    }

    public final List zza() {
        return this.zzb;
    }
}
