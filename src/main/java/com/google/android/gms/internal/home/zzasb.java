package com.google.android.gms.internal.home;

import java.util.List;

public final class zzasb extends GeneratedMessage implements MessageOrBuilder {
    static final zzasb zzf = new zzasb();
    private String zzb;
    private RepeatedFieldList zze;

    private zzasb() {
        zzb = "";
        zze = zzaw();
    }

    public static zzary zzb() {
        return (zzary) zzf.zzak();
    }

    static {
        GeneratedMessage.zzap(zzasb.class, zzf);
    }

    final void zzd(Iterable iterable) {
        if (!zze.zza()) {
            zze = GeneratedMessage.zzax(zze);
        }
        AbstractProtoMessage.zzae(iterable, zze);
    }

    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", zzasa.class};
                return zzaq(zzf, "", objects);
            case 3:
                return new zzasb();
            case 4:
                return new zzary(null);
            case 5:
                return zzf;
        }
    }

    public final List zza() {
        return zze;
    }

    public static zzasb zzc() {
        return zzf;
    }
}
