package com.google.android.gms.internal.home;

import java.util.List;

/** The answer to an eligibility check: eligibility, the devices it touches, an explanation. */
public final class zzaiu extends GeneratedMessage<zzaiu, zzait> implements MessageOrBuilder {
    static final zzaiu zzh = new zzaiu();
    private int zzb;
    private RepeatedFieldList zze = zzaw();
    private RepeatedFieldList zzf = zzaw();
    private String zzg = "";

    private zzaiu() {
    }

    static {
        GeneratedMessage.zzap(zzaiu.class, zzh);
    }

    public static zzaiu zzf(byte[] bArr) throws InvalidMessageException {
        return (zzaiu) GeneratedMessage.zzaz(zzh, bArr);
    }

    public static zzait zzg() {
        return (zzait) zzh.zzak();
    }

    public final zzaiz zza() {
        zzaiz value = zzaiz.zza(zzb);
        return value == null ? zzaiz.UNRECOGNIZED : value;
    }

    public final List<String> zzb() {
        return zze;
    }

    public final List<String> zzc() {
        return zzf;
    }

    public final String zzd() {
        return zzg;
    }

    final void zzh(zzaiz value) {
        zzb = value.getNumber();
    }

    final void zzi(Iterable iterable) {
        if (!zze.zza()) {
            zze = GeneratedMessage.zzax(zze);
        }
        AbstractProtoMessage.zzae(iterable, zze);
    }

    final void zzj(Iterable iterable) {
        if (!zzf.zza()) {
            zzf = GeneratedMessage.zzax(zzf);
        }
        AbstractProtoMessage.zzae(iterable, zzf);
    }

    final void zzk(String str) {
        zzg = str;
    }

    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzaiu();
            case 4:
                return new zzait();
            case 5:
                return zzh;
            default:
                throw null;
        }
    }
}
