package com.google.android.gms.internal.home;

public final class zzazr extends GeneratedMessage implements MessageOrBuilder {
    static final zzazr zzh = new zzazr();
    private int zzb;
    private int zzf;
    private String zze = "";
    private ByteString zzg;

    static {
        GeneratedMessage.zzap(zzazr.class, zzh);
    }

    private zzazr() {
        ByteString byteString = ByteString.zza;
        this.zzg = byteString;
    }

    public static zzazr zzd(byte[] bArr) throws InvalidMessageException {
        return (zzazr) GeneratedMessage.zzaz(zzh, bArr);
    }

    public static zzazq zzf() {
        return (zzazq) zzh.zzak();
    }

    // Handles the generic message operations selected by the method index.
    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 == 4) {
                    return new zzazq((byte[]) null);
                }
                if (i2 == 5) {
                    return zzh;
                }
                throw null;
            }
            return new zzazr();
        }
        return zzaq(zzh, "", new Object[]{"", "", "", ""});
    }

    public final String zza() {
        return this.zze;
    }

    public final int zzb() {
        return this.zzf;
    }

    public final ByteString zzc() {
        return this.zzg;
    }

    final void zzg(String str) {
        this.zzb |= 1;
        this.zze = str;
    }

    final void zzh(int i) {
        this.zzb |= 2;
        this.zzf = i;
    }

    final void zzi(ByteString byteString) {
        this.zzb |= 4;
        this.zzg = byteString;
    }
}
