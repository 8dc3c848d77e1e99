/*
 * Wraps one repeated list field in a generated message; the static default zze is passed to
 * GeneratedMessage.zzap in the static block and serves as the template for parsing in zzb and for
 * builders in zzc.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzayk extends GeneratedMessage implements MessageOrBuilder {
    static final zzayk zze = new zzayk();
    private RepeatedFieldList zzb = GeneratedMessage.zzaw();

    private zzayk() {
    }

    static {
        GeneratedMessage.zzap(zzayk.class, zze);
    }

    public static zzayk zzb(byte[] bytes) throws InvalidMessageException {
        return (zzayk) GeneratedMessage.zzaz(zze, bytes);
    }

    public static zzayj zzc() {
        return (zzayj) zze.zzak();
    }

    public final List zza() {
        return this.zzb;
    }

    final void zzd(Iterable values) {
        RepeatedFieldList current = this.zzb;
        // If current.zza() is false, the field is first reassigned to
        // GeneratedMessage.zzax(current), so zzae below receives whatever list is now stored in
        // zzb.
        if (!current.zza()) {
            this.zzb = GeneratedMessage.zzax(current);
        }
        AbstractProtoMessage.zzae(values, this.zzb);
    }

    // Dispatches the generated message operations by method id.
    @Override
    protected final Object zze(int methodId, Object argument, Object extra) {
        // Index is id minus one, so id 4 gives index 3 and a new zzayk, id 5 gives a zzayj builder
        // and id 6 gives the default zze.
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] fieldInfo = {""};
            return zzaq(zze, "", fieldInfo);
        } else if (index != 3) {
            if (index == 4) {
                return new zzayj((byte[]) null);
            }
            if (index != 5) {
                throw null;
            }
            return zze;
        } else {
            return new zzayk();
        }
    }
}
