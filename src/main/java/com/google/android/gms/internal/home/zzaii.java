package com.google.android.gms.internal.home;

public final class zzaii extends GeneratedMessage<zzaii, zzaih> implements MessageOrBuilder {
    static final zzaii zze;
    private boolean zzb;

    static {
        zzaii booleanMessage = new zzaii();
        zze = booleanMessage;
        GeneratedMessage.zzap(zzaii.class, booleanMessage);
    }

    private zzaii() {
    }

    public static zzaih zza() {
        return (zzaih) zze.zzak();
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {""};
            return zzaq(zze, "", objArr);
        }
        if (i2 == 3) {
            return new zzaii();
        }
        if (i2 == 4) {
            return new zzaih();
        }
        if (i2 != 5) {
            throw null;
        }
        return zze;
    }

    final void zzb(boolean z) {
        zzb = z;
    }
}
