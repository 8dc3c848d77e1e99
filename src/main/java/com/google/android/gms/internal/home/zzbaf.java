package com.google.android.gms.internal.home;

public final class zzbaf extends GeneratedMessage implements MessageOrBuilder {
    static final zzbaf zzf;
    private int zzb;
    private String zze;

    private zzbaf() {
        this.zze = "";
    }

    public static zzbaf zzb(byte[] bArr) throws InvalidMessageException {
        return (zzbaf) GeneratedMessage.zzaz(zzf, bArr);
    }

    public static zzbae zzc() {
        return (zzbae) zzf.zzak();
    }

    static {
        zzf = new zzbaf();
        GeneratedMessage.zzap(zzbaf.class, zzf);
        GeneratedMessage.zzar(zzatb.zza(), zzf, zzf, null, 52, FieldType.MESSAGE, zzbaf.class);
    }

    // Handles the message operations requested by the runtime, selected by number.
    @Override
    protected final Object zze(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return zzaq(zzf, "", objects);
            case 3:
                return new zzbaf();
            case 4:
                return new zzbae(null);
            case 5:
                return zzf;
            default:
                throw null;
        }
    }

    public final String zza() {
        return this.zze;
    }

    final void zzd(String str) {
        this.zzb |= 1;
        this.zze = str;
    }
}
