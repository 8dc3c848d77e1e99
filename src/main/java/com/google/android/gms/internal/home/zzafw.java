package com.google.android.gms.internal.home;

public final class zzafw extends GeneratedMessage implements MessageOrBuilder {
    static final zzafw zzf = new zzafw();
    private int zzb;
    private int zze;

    static {
        GeneratedMessage.zzap(zzafw.class, zzf);
        GeneratedMessage.zzar(zzatb.zza(), zzf, zzf, null, 3, FieldType.MESSAGE, zzafw.class);
    }

    private zzafw() {
    }

    public static zzafw zzc(byte[] bytes) throws InvalidMessageException {
        return (zzafw) GeneratedMessage.zzaz(zzf, bytes);
    }

    public static zzafu zzd() {
        return (zzafu) zzf.zzak();
    }

    @Override
    protected final Object zze(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return zzaq(zzf, "", objects);
            case 3:
                return new zzafw();
            case 4:
                return new zzafu(null);
            case 5:
                return zzf;
            default:
                throw null;
        }
    }

    final void zzf(zzafv presenceState) {
        this.zzb = presenceState.getNumber();
    }

    public final zzafv zza() {
        int i = this.zzb;
        zzafv presenceState = i != 0 ? i != 1 ? i != 2 ? null : zzafv.PRESENCE_STATE_VACANT : zzafv.PRESENCE_STATE_OCCUPIED : zzafv.PRESENCE_STATE_UNSPECIFIED;
        return presenceState == null ? zzafv.UNRECOGNIZED : presenceState;
    }

    public final int zzb() {
        return this.zze;
    }

    final void zzg(int i) {
        this.zze = i;
    }
}
