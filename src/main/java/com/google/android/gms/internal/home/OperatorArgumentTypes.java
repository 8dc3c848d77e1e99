package com.google.android.gms.internal.home;

import java.util.List;

public final class OperatorArgumentTypes extends GeneratedMessage implements MessageOrBuilder {
    static final OperatorArgumentTypes zze = new OperatorArgumentTypes();
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(OperatorArgumentTypes.class, zze);
    }

    private OperatorArgumentTypes() {
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new OperatorArgumentTypes();
            }
            if (i2 == 4) {
                return new OperatorArgumentTypesBuilder(null);
            }
            if (i2 == 5) {
                return zze;
            }
            throw null;
        }
        Object[] objArr = {"", TypeDescriptorProto.class};
        return zzaq(zze, "", objArr);
    }

    public static OperatorArgumentTypes zzb() {
        return zze;
    }

    public final List zza() {
        return this.zzb;
    }
}
