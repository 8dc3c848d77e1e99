package com.google.android.gms.internal.home;

import java.util.List;

public final class zzaol extends GeneratedMessage implements MessageOrBuilder {
    static final zzaol zze = new zzaol();
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(zzaol.class, zze);
    }

    private zzaol() {
    }

    public static zzaoi zzb() {
        return (zzaoi) zze.zzak();
    }

    final void zzd(Iterable iterable) {
        RepeatedFieldList entries = this.zzb;
        if (!entries.zza()) {
            this.zzb = GeneratedMessage.zzax(entries);
        }
        AbstractProtoMessage.zzae(iterable, this.zzb);
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zze, "", new Object[]{"", zzaok.class});
            } else if (operation == 3) {
                return new zzaol();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zze;
                }
                return new zzaoi(null);
            }
        } else {
            return (byte) 1;
        }
    }

    public static zzaol zzc() {
        return zze;
    }

    public final List zza() {
        return this.zzb;
    }
}
