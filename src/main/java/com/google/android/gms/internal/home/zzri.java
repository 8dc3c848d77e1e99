package com.google.android.gms.internal.home;

public final class zzri extends GeneratedMessage implements MessageOrBuilder {
    static final zzri zzf;
    private long zze;
    private long zzb;

    static {
        zzri instance = new zzri();
        zzf = instance;
        GeneratedMessage.zzap(zzri.class, instance);
    }

    private zzri() {
    }

    public static zzrh zzc() {
        return (zzrh) zzf.zzak();
    }

    // Dispatch on the operation code: 1 initialized flag, 3 field info, 4 new message, 5 new builder, 6 default instance.
    @Override
    protected final Object zze(int code, Object firstArg, Object secondArg) {
        int i = code - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new zzri();
                }
                if (i == 4) {
                    return new zzrh((byte[]) null);
                }
                if (i == 5) {
                    return zzf;
                }
                throw null;
            }
            return zzaq(zzf, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    public static zzri zzd() {
        return zzf;
    }

    public final long zza() {
        return this.zzb;
    }

    public final long zzb() {
        return this.zze;
    }

    final void zzf(long value) {
        this.zzb = value;
    }

    final void zzg(long value) {
        this.zze = value;
    }
}
