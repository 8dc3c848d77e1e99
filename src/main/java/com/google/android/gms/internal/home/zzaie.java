package com.google.android.gms.internal.home;

public final class zzaie extends GeneratedMessage<zzaie, zzaib> implements MessageOrBuilder {
    static final zzaie zzf;
    private String zzb = "";
    private String zze = "";

    static {
        zzaie namedPairMessage = new zzaie();
        zzf = namedPairMessage;
        GeneratedMessage.zzap(zzaie.class, namedPairMessage);
        GeneratedMessage.zzar(TraitExtensionHost.zza(), zzf, zzf, null, 107, FieldType.MESSAGE, zzaie.class);
    }

    private zzaie() {
    }

    public static zzaie zzc(byte[] bArr) throws InvalidMessageException {
        return (zzaie) GeneratedMessage.zzaz(zzf, bArr);
    }

    public static zzaib zzd() {
        return (zzaib) zzf.zzak();
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", ""};
            return zzaq(zzf, "", objArr);
        }
        if (i2 == 3) {
            return new zzaie();
        }
        if (i2 == 4) {
            return new zzaib();
        }
        if (i2 != 5) {
            throw null;
        }
        return zzf;
    }

    public final String zza() {
        return zzb;
    }

    public final String zzb() {
        return zze;
    }

    final void zzf(String str) {
        zzb = str;
    }

    final void zzg(String str) {
        zze = str;
    }
}
