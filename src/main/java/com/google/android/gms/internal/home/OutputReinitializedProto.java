/*
 * Message with a string and a repeated list, returned as stored by zza and zzb; zzc returns the
 * shared default instance zzf built in the static block.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class OutputReinitializedProto extends GeneratedMessage implements MessageOrBuilder {
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Codes 1, 3, 4, 5 and 6 are answered, code 3 with a two-entry metadata array passed to
        // zzaq; any other code throws a NullPointerException.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {"", ""};
            return zzaq(zzf, "", objArr);
        } else if (methodIndex != 3) {
            if (methodIndex == 4) {
                return new OutputReinitializedProtoBuilder(null);
            }
            if (methodIndex == 5) {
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
    /**
     * Each instance gets its own list from zzaw(), and zzb returns that object rather than a copy.
     */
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
