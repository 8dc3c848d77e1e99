package com.google.android.gms.internal.home;

import java.util.List;

/** The answer to a decommissioning: result, eligibility, the devices removed, an explanation. */
public final class zzaiy extends GeneratedMessage<zzaiy, zzaix> implements MessageOrBuilder {
    static final zzaiy zzi = new zzaiy();
    private int zzb;
    private int zze;
    private RepeatedFieldList zzf = zzaw();
    private String zzg = "";

    private zzaiy() {
    }

    static {
        GeneratedMessage.zzap(zzaiy.class, zzi);
    }

    public static zzaiy zzf(byte[] bArr) throws InvalidMessageException {
        return (zzaiy) GeneratedMessage.zzaz(zzi, bArr);
    }

    public static zzaix zzg() {
        return (zzaix) zzi.zzak();
    }

    public final zzaja zza() {
        zzaja value = zzaja.zza(zzb);
        return value == null ? zzaja.UNRECOGNIZED : value;
    }

    public final zzaiz zzb() {
        zzaiz value = zzaiz.zza(zze);
        return value == null ? zzaiz.UNRECOGNIZED : value;
    }

    public final List<String> zzc() {
        return zzf;
    }

    public final String zzd() {
        return zzg;
    }

    final void zzh(zzaja value) {
        zzb = value.getNumber();
    }

    final void zzj(zzaiz value) {
        zze = value.getNumber();
    }

    final void zzk(Iterable iterable) {
        if (!zzf.zza()) {
            zzf = GeneratedMessage.zzax(zzf);
        }
        AbstractProtoMessage.zzae(iterable, zzf);
    }

    final void zzl(String str) {
        zzg = str;
    }

    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzaiy();
            case 4:
                return new zzaix();
            case 5:
                return zzi;
            default:
                throw null;
        }
    }
}
