package com.google.android.gms.internal.home;

import java.util.List;

public final class zzbkl extends GeneratedMessage implements MessageOrBuilder {
    static final zzbkl zzf;
    private RepeatedFieldList zzb = zzaw();
    private RepeatedFieldList zze = zzaw();

    static {
        zzbkl defaultInstance = new zzbkl();
        zzf = defaultInstance;
        GeneratedMessage.zzap(zzbkl.class, defaultInstance);
    }

    private zzbkl() {
    }

    public static zzbkk zzg() {
        return (zzbkk) zzf.zzak();
    }

    private final void zzl() {
        RepeatedFieldList protocolBufferList = this.zze;
        if (!protocolBufferList.zza()) {
            this.zze = GeneratedMessage.zzax(protocolBufferList);
        }
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzaq(zzf, "", new Object[]{"", "", zzbkh.class});
            case 3:
                return new zzbkl();
            case 4:
                return new zzbkk(null);
            case 5:
                return zzf;
        }
    }

    final void zzh(Iterable values) {
        RepeatedFieldList protocolBufferList = this.zzb;
        if (!protocolBufferList.zza()) {
            this.zzb = GeneratedMessage.zzax(protocolBufferList);
        }
        AbstractProtoMessage.zzae(values, this.zzb);
    }

    final void zzi(zzbkh value) {
        if (value != null) {
            zzl();
            this.zze.add(value);
            return;
        }
        throw null;
    }

    final void zzj(Iterable values) {
        zzl();
        AbstractProtoMessage.zzae(values, this.zze);
    }

    public final List zzc() {
        return this.zzb;
    }

    public final List zzf() {
        return this.zze;
    }
}
