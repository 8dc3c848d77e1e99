/*
 * Message holding one repeated list whose element class, per its metadata array, is
 * TypeDescriptorProto; zza returns the list object itself and zzb the shared default instance.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class OperatorArgumentTypes extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Created in the field initializer, which runs before the static block below, so zze is
     * already set when it is passed to GeneratedMessage.zzap.
     */
    static final OperatorArgumentTypes zze = new OperatorArgumentTypes();
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(OperatorArgumentTypes.class, zze);
    }

    private OperatorArgumentTypes() {
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new OperatorArgumentTypes();
            }
            if (methodIndex == 4) {
                return new OperatorArgumentTypesBuilder(null);
            }
            if (methodIndex == 5) {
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
