package com.google.android.gms.internal.home;

public final class zzalg extends GeneratedMessage implements MessageOrBuilder {
    static final zzalg zzf;
    private int zzb;
    private String zze = "";

    private zzalg() {
    }

    public static zzalg zzb(byte[] bytes) throws InvalidMessageException {
        return (zzalg) GeneratedMessage.zzaz(zzf, bytes);
    }

    public static zzalf zzc() {
        return (zzalf) zzf.zzak();
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object arg, Object extraArg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                final Object[] objArr = {"", ""};
                return zzaq(zzf, "", objArr);
            case 3:
                return new zzalg();
            case 4:
                return new zzalf(null);
            case 5:
                return zzf;
        }
    }

    public final String zza() {
        return this.zze;
    }

    final void zzd(String str) {
        this.zzb |= 1;
        this.zze = str;
    }

    static {
        zzalg textValue = new zzalg();
        zzf = textValue;
        GeneratedMessage.zzap(zzalg.class, textValue);
    }
}
