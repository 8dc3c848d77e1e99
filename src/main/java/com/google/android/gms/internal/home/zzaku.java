package com.google.android.gms.internal.home;

public final class zzaku extends GeneratedMessage implements MessageOrBuilder {
    static final zzaku zzg;
    private int zzb;
    private int zze;
    private int zzf;

    private zzaku() {
    }

    public static zzakt zzc() {
        return (zzakt) zzg.zzak();
    }

    final void zzd(zzaks feature2) {
        this.zze = feature2.getNumber();
        this.zzb |= 1;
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
                return new zzaku();
            case 4:
                return new zzakt(null);
            case 5:
                return zzg;
        }
    }

    final void zzf(zzaio consentStatus2) {
        this.zzf = consentStatus2.getNumber();
        this.zzb |= 2;
    }

    static {
        zzaku featureSpec = new zzaku();
        zzg = featureSpec;
        GeneratedMessage.zzap(zzaku.class, featureSpec);
    }

    public final zzaks zza() {
        zzaks forNumber = zzaks.zza(this.zze);
        return forNumber == null ? zzaks.UNRECOGNIZED : forNumber;
    }

    public final zzaio zzb() {
        zzaio forNumber = zzaio.zza(this.zzf);
        return forNumber == null ? zzaio.UNRECOGNIZED : forNumber;
    }
}
