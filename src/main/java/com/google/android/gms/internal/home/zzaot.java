/*
 * Message type holding a list field zze, filled from zzaw(), and a string field zzb. The shared
 * default instance zzf is created at class load and returned by the static zzb() and by operation
 * 6 of the zze method, while zza exposes the list.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzaot extends GeneratedMessage implements MessageOrBuilder {
    static final zzaot zzf = new zzaot();
    private RepeatedFieldList zze = zzaw();
    private String zzb = "";

    static {
        GeneratedMessage.zzap(zzaot.class, zzf);
    }

    private zzaot() {
    }

    // Dispatches on the operation index passed in by the message runtime.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzaot();
            }
            if (methodIndex == 4) {
                return new zzaos(null);
            }
            if (methodIndex == 5) {
                return zzf;
            }
            throw null;
        }
        // Two entries are passed to zzaq here, against one in zzaor and none in the fieldless
        // messages.
        Object[] objArr = {"", ""};
        zzaot defaultInstance = zzf;
        return zzaq(defaultInstance, "", objArr);
    }

    public static zzaot zzb() {
        return zzf;
    }

    public final List zza() {
        // Returns the field itself, so the caller gets the same list object the message holds, not
        // a copy.
        return this.zze;
    }
}
