package com.google.android.gms.internal.home;

public final class zzaid extends zzbfi<zzaid, zzaic> implements zzbgs {
    static final zzaid zze;
    private String zzb = "";

    static {
        zzaid extensionMessage = new zzaid();
        zze = extensionMessage;
        zzbfi.zzap(zzaid.class, extensionMessage);
        zzbfi.zzar(zzaia.zza(), zze, zze, null, 107, zzbie.MESSAGE, zzaid.class);
    }

    private zzaid() {
    }

    public static zzaid zzb(byte[] bArr) throws zzbga {
        return (zzaid) zzbfi.zzaz(zze, bArr);
    }

    public static zzaic zzc() {
        return (zzaic) zze.zzak();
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
            return new zzaid();
        }
        if (i2 == 4) {
            return new zzaic();
        }
        if (i2 != 5) {
            throw null;
        }
        return zze;
    }

    public final String zza() {
        return zzb;
    }

    final void zzd(String str) {
        zzb = str;
    }
}
