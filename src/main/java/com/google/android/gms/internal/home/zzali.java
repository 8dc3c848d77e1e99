package com.google.android.gms.internal.home;

public final class zzali extends GeneratedMessage implements MessageOrBuilder {
    static final zzali zzf;
    private int zzb;
    private zzalk zze;

    private zzali() {
    }

    public static zzali zzb(byte[] bytes) throws InvalidMessageException {
        return (zzali) GeneratedMessage.zzaz(zzf, bytes);
    }

    public static zzalh zzc() {
        return (zzalh) zzf.zzak();
    }

    public final zzalk zza() {
        zzalk request = this.zze;
        return request == null ? zzalk.zzg() : request;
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
                return new zzali();
            case 4:
                return new zzalh(null);
            case 5:
                return zzf;
        }
    }

    final void zzd(zzalk request) {
        request.getClass();
        this.zze = request;
        this.zzb |= 1;
    }

    static {
        zzali envelope = new zzali();
        zzf = envelope;
        GeneratedMessage.zzap(zzali.class, envelope);
    }
}
