package com.google.android.gms.internal.home;

public final class zzahu extends GeneratedMessage<zzahu, zzaht> implements MessageOrBuilder {
    static final zzahu zzg;
    private int zzb;
    private String zze = "";
    private String zzf = "";

    static {
        zzahu stringPairMessage = new zzahu();
        zzg = stringPairMessage;
        GeneratedMessage.zzap(zzahu.class, stringPairMessage);
    }

    private zzahu() {
    }

    public static zzahu zzc(byte[] bArr) throws InvalidMessageException {
        return (zzahu) GeneratedMessage.zzaz(zzg, bArr);
    }

    public static zzaht zzd() {
        return (zzaht) zzg.zzak();
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            return zzaq(zzg, "", objArr);
        }
        if (i2 == 3) {
            return new zzahu();
        }
        if (i2 == 4) {
            return new zzaht();
        }
        if (i2 != 5) {
            throw null;
        }
        return zzg;
    }

    public final String zza() {
        return zze;
    }

    public final String zzb() {
        return zzf;
    }

    final void zzf(String str) {
        zzb |= 1;
        zze = str;
    }

    final void zzg(String str) {
        zzb |= 2;
        zzf = str;
    }
}
