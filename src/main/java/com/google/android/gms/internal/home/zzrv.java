package com.google.android.gms.internal.home;

/** Setup instructions: an animation and a colour sequence. */
public final class zzrv extends GeneratedMessage implements MessageOrBuilder {
    static final zzrv zzh = new zzrv();
    private zzrt zzb;
    private zzqr zzc;

    static {
        GeneratedMessage.zzap(zzrv.class, zzh);
    }

    private zzrv() {
    }

    public static zzrv zzg() {
        return zzh;
    }

    public static zzru zzf() {
        return (zzru) zzh.zzak();
    }

    public final zzrt zzb() {
        zzrt value = this.zzb;
        return value == null ? (zzrt) GeneratedMessage.zzaA(zzrt.class) : value;
    }

    public final zzqr zzd() {
        zzqr value = this.zzc;
        return value == null ? (zzqr) GeneratedMessage.zzaA(zzqr.class) : value;
    }

    final void zzh(zzrt value) {
        this.zzb = value;
    }

    final void zzi(zzqr value) {
        this.zzc = value;
    }

    public final boolean zza() {
        return this.zzb != null;
    }

    public final boolean zzc() {
        return this.zzc != null;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzrv();
            case 4:
                return new zzru((byte[]) null);
            case 5:
                return zzh;
            default:
                return null;
        }
    }
}
