/*
 * Message with a string field and a repeated list field, returned as stored by zza and zzb; the
 * static block builds the shared default instance zzf that zzc returns.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class OutputTypeMismatchProto extends GeneratedMessage implements MessageOrBuilder {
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
                return new OutputTypeMismatchProtoBuilder(null);
            }
            if (methodIndex == 5) {
                return zzf;
            }
            throw null;
        } else {
            return new OutputTypeMismatchProto();
        }
    }

    private OutputTypeMismatchProto() {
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

    public static OutputTypeMismatchProto zzc() {
        return zzf;
    }
    static final OutputTypeMismatchProto zzf;
    static {
        OutputTypeMismatchProto instance = new OutputTypeMismatchProto();
        zzf = instance;
        GeneratedMessage.zzap(OutputTypeMismatchProto.class, instance);
    }
}
