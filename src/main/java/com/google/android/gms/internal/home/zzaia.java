package com.google.android.gms.internal.home;

public final class zzaia extends ExtendableMessage<zzaia, zzahz> implements MessageOrBuilder {
    static final zzaia zzf;
    private byte zze = 2;

    static {
        zzaia simpleMessage = new zzaia();
        zzf = simpleMessage;
        GeneratedMessage.zzap(zzaia.class, simpleMessage);
    }

    private zzaia() {
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(zze);
        }
        if (i2 == 2) {
            return zzaq(zzf, "", null);
        }
        if (i2 == 3) {
            return new zzaia();
        }
        if (i2 == 4) {
            return new zzahz();
        }
        if (i2 != 5) {
            zze = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return zzf;
    }

    public static zzaia zza() {
        return zzf;
    }
}
