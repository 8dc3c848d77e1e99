package com.google.android.gms.internal.home;

public final class zzahw extends GeneratedMessage<zzahw, zzahv> implements MessageOrBuilder {
    static final zzahw zzg;
    private int zzb;
    private String zze = "";
    private String zzf = "";

    static {
        zzahw stringPairMessage = new zzahw();
        zzg = stringPairMessage;
        GeneratedMessage.zzap(zzahw.class, stringPairMessage);
    }

    private zzahw() {
    }

    public static zzahw zzc(byte[] bArr) throws InvalidMessageException {
        return (zzahw) GeneratedMessage.zzaz(zzg, bArr);
    }

    public static zzahv zzd() {
        return (zzahv) zzg.zzak();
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
            return new zzahw();
        }
        if (i2 == 4) {
            return new zzahv();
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
