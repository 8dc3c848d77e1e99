package com.google.android.gms.internal.home;

public final class zzala extends GeneratedMessage implements MessageOrBuilder {
    static final zzala zzg;
    private int zzb;
    private int zzf;
    private boolean zze;

    private zzala() {
    }

    public static zzala zza(ByteString byteString) throws InvalidMessageException {
        return (zzala) GeneratedMessage.zzay(zzg, byteString);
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
                final Object[] objArr = {"", "", ""};
                return zzaq(zzg, "", objArr);
            case 3:
                return new zzala();
            case 4:
                return new zzakz(null);
            case 5:
                return zzg;
        }
    }

    static {
        zzala result2 = new zzala();
        zzg = result2;
        GeneratedMessage.zzap(zzala.class, result2);
    }
}
