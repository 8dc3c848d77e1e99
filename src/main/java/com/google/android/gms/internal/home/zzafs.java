package com.google.android.gms.internal.home;

public final class zzafs extends GeneratedMessage implements MessageOrBuilder {
    static final zzafs zzf = new zzafs();
    private int zzb;
    private int zze;

    static {
        GeneratedMessage.zzap(zzafs.class, zzf);
        GeneratedMessage.zzar(zzatb.zza(), zzf, zzf, null, 4, FieldType.MESSAGE, zzafs.class);
    }

    private zzafs() {
    }

    public static zzafs zzc(byte[] bytes) throws InvalidMessageException {
        return (zzafs) GeneratedMessage.zzaz(zzf, bytes);
    }

    public static zzafr zzd() {
        return (zzafr) zzf.zzak();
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
                return new zzafs();
            case 4:
                return new zzafr(null);
            case 5:
                return zzf;
            default:
                throw null;
        }
    }

    final void zzf(zzafn state) {
        this.zzb = state.getNumber();
    }

    public final zzafn zza() {
        zzafn state = zzafn.zza(this.zzb);
        return state == null ? zzafn.UNRECOGNIZED : state;
    }

    public final int zzb() {
        return this.zze;
    }

    final void zzg(int i) {
        this.zze = i;
    }
}
