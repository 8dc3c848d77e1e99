package com.google.android.gms.internal.home;

public final class zzaky extends zzbfi implements zzbgs {
    static final zzaky zzb;

    private zzaky() {
    }

    @Override // com.google.android.gms.internal.home.zzbfi
    protected final Object zze(int i, Object arg, Object extraArg) {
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
        zzbfi.zzap(zzaky.class, empty2);
    }
}
