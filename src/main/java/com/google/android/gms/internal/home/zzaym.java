/*
 * Holds one repeated list field inside a generated message, with the default zze handed to zzap at
 * class load and reused for parsing bytes in zzb and for creating zzayl builders in zzc.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzaym extends GeneratedMessage implements MessageOrBuilder {
    static final zzaym zze = new zzaym();
    private RepeatedFieldList zzb = GeneratedMessage.zzaw();

    private zzaym() {
    }

    static {
        GeneratedMessage.zzap(zzaym.class, zze);
    }

    public static zzaym zzb(byte[] bytes) throws InvalidMessageException {
        return (zzaym) GeneratedMessage.zzaz(zze, bytes);
    }

    public static zzayl zzc() {
        return (zzayl) zze.zzak();
    }

    public final List zza() {
        return this.zzb;
    }

    final void zzd(Iterable values) {
        RepeatedFieldList current = this.zzb;
        // The reassignment must come before zzae, otherwise zzae would get the same list for which
        // current.zza() just returned false.
        if (!current.zza()) {
            this.zzb = GeneratedMessage.zzax(current);
        }
        AbstractProtoMessage.zzae(values, this.zzb);
    }

    // Dispatches the generated message operations by method id.
    @Override
    protected final Object zze(int methodId, Object argument, Object extra) {
        // Subtracting one maps id 5 to index 4 and a new zzayl, id 4 to a new zzaym, id 3 to the
        // zzaq table and id 1 to byte 1; id 2 falls through to throw null.
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] fieldInfo = {""};
            return zzaq(zze, "", fieldInfo);
        } else if (index != 3) {
            if (index == 4) {
                return new zzayl((byte[]) null);
            }
            if (index != 5) {
                throw null;
            }
            return zze;
        } else {
            return new zzaym();
        }
    }
}
