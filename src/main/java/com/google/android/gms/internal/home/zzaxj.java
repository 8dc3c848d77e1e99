/*
 * Defines a message whose single field is a repeated list zzb, started from zzaw(). zzd appends
 * elements. When the list's zza() check fails, it first swaps the list for the result of zzax.
 * zza() returns the field list itself.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzaxj extends GeneratedMessage implements MessageOrBuilder {
    static final zzaxj zze;
    private RepeatedFieldList zzb = zzaw();

    static {
        zzaxj defaultInstance = new zzaxj();
        zze = defaultInstance;
        GeneratedMessage.zzap(zzaxj.class, defaultInstance);
    }

    private zzaxj() {
    }

    public static zzaxi zzb() {
        return (zzaxi) zze.zzak();
    }

    final void zzd(Iterable iterable) {
        RepeatedFieldList list = this.zzb;
        // When zza() reports false, zzb is replaced first, so zzae adds to the list zzax returned
        // rather than to the earlier one.
        if (!list.zza()) {
            this.zzb = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(iterable, this.zzb);
    }

    public static zzaxj zzc() {
        return zze;
    }

    // Generated-message hook; the first argument selects the operation.
    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {""};
                return zzaq(zze, "", objects);
            case 3:
                return new zzaxj();
            case 4:
                return new zzaxi(null);
            case 5:
                return zze;
        }
    }

    public final List zza() {
        return this.zzb;
    }
}
