package com.google.android.gms.internal.home;

import java.util.List;

public final class zzrj extends GeneratedMessage implements MessageOrBuilder {
    static final zzrj zzi;
    private int zzb;
    private RepeatedFieldList zzf = zzaw();
    private zzrx zzh;
    private zzrn zzg;
    private zzqn zze;

    static {
        zzrj instance = new zzrj();
        zzi = instance;
        GeneratedMessage.zzap(zzrj.class, instance);
    }

    private zzrj() {
    }

    public static zzrg zzi() {
        return (zzrg) zzi.zzak();
    }

    // Dispatch on the operation code: 1 initialized flag, 3 field info, 4 new message, 5 new builder, 6 default instance.
    @Override
    protected final Object zze(int code, Object firstArg, Object secondArg) {
        int i = code - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new zzrj();
                }
                if (i == 4) {
                    return new zzrg((byte[]) null);
                }
                if (i == 5) {
                    return zzi;
                }
                throw null;
            }
            return zzaq(zzi, "", new Object[]{"", "", "", zzrd.class, "", ""});
        }
        return (byte) 1;
    }

    public final boolean zza() {
        return (this.zzb & 1) != 0;
    }

    public final zzqn zzb() {
        zzqn value = this.zze;
        return value == null ? zzqn.zzo() : value;
    }

    public final List zzc() {
        return this.zzf;
    }

    public final boolean zzd() {
        return (this.zzb & 2) != 0;
    }

    public final zzrn zzf() {
        zzrn value = this.zzg;
        return value == null ? zzrn.zzu() : value;
    }

    public final boolean zzg() {
        return (this.zzb & 4) != 0;
    }

    public final zzrx zzh() {
        zzrx value = this.zzh;
        return value == null ? zzrx.zzi() : value;
    }

    final void zzj(zzqn value) {
        value.getClass();
        this.zze = value;
        this.zzb |= 1;
    }

    final void zzk(Iterable iterable) {
        RepeatedFieldList list = this.zzf;
        if (!list.zza()) {
            this.zzf = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(iterable, this.zzf);
    }

    final void zzl(zzrn value) {
        value.getClass();
        this.zzg = value;
        this.zzb |= 2;
    }

    final void zzm(zzrx value) {
        value.getClass();
        this.zzh = value;
        this.zzb |= 4;
    }
}
