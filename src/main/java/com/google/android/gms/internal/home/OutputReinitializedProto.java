package com.google.android.gms.internal.home;

import java.util.List;

public final class OutputReinitializedProto extends GeneratedMessage implements MessageOrBuilder {
    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", ""};
            return zzaq(zzf, "", objArr);
        } else if (i2 != 3) {
            if (i2 == 4) {
                return new OutputReinitializedProtoBuilder(null);
            }
            if (i2 == 5) {
                return zzf;
            }
            throw null;
        } else {
            return new OutputReinitializedProto();
        }
    }

    private OutputReinitializedProto() {
    }

    private String zzb = "";
    private RepeatedFieldList zze = zzaw();

    public final String zza() {
        return zzb;
    }

    public final List zzb() {
        return zze;
    }

    public static OutputReinitializedProto zzc() {
        return zzf;
    }
    static final OutputReinitializedProto zzf;
    static {
        OutputReinitializedProto instance = new OutputReinitializedProto();
        zzf = instance;
        GeneratedMessage.zzap(OutputReinitializedProto.class, instance);
    }
}
