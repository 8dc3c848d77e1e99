package com.google.android.gms.internal.home;

import java.util.List;

public final class zzaqg extends GeneratedMessage implements MessageOrBuilder {

    public static zzaqe zzc() {
        return (zzaqe) zzf.zzak();
    }

    final void zzf(Iterable iterable) {
        RepeatedFieldList list = this.zzb;
        if (!list.zza()) {
            this.zzb = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(iterable, this.zzb);
    }

    final void zzg(zzaqf value) {
        this.zze = value.getNumber();
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", zzapj.class, ""};
            return zzaq(zzf, "", objArr);
        } else if (i2 != 3) {
            if (i2 == 4) {
                return new zzaqe(null);
            }
            if (i2 == 5) {
                return zzf;
            }
            throw null;
        } else {
            return new zzaqg();
        }
    }

    private zzaqg() {
    }

    private RepeatedFieldList zzb = zzaw();
    private int zze;

    public final List zza() {
        return zzb;
    }

    public final zzaqf zzb() {
        zzaqf value;
        int i = this.zze;
        if (i == 0) {
            value = zzaqf.JS_UNSPECIFIED;
        } else if (i != 1) {
            value = null;
        } else {
            value = zzaqf.JS_WHEN_ALL_FINISHED;
        }
        return value == null ? zzaqf.UNRECOGNIZED : value;
    }

    public static zzaqg zzd() {
        return zzf;
    }
    static final zzaqg zzf;
    static {
        zzaqg instance = new zzaqg();
        zzf = instance;
        GeneratedMessage.zzap(zzaqg.class, instance);
    }
}
