package com.google.android.gms.internal.home;

import java.util.List;

public final class zzawj extends GeneratedMessage implements MessageOrBuilder {
    static final zzawj zze = new zzawj();
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(zzawj.class, zze);
    }

    private zzawj() {
    }

    public static zzawj zzb(byte[] data) throws InvalidMessageException {
        return (zzawj) GeneratedMessage.zzaz(zze, data);
    }

    @Override
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return zze;
                    }
                    return new zzawi(null);
                }
                return new zzawj();
            }
            Object[] objects = {"", zzaum.class};
            return zzaq(zze, "", objects);
        }
        return (byte) 1;
    }

    public final List zza() {
        return zzb;
    }
}
