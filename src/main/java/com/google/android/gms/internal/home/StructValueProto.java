/*
 * Holds a string and a repeated list of StructFieldValueProto entries behind a shared default
 * instance. StructValueProtoBuilder appends entries through zzd, which swaps in zzax's result when
 * the current list reports it is not modifiable, and zza returns the list field itself.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class StructValueProto extends GeneratedMessage implements MessageOrBuilder {
    static final StructValueProto zzf = new StructValueProto();
    /**
     * Starts empty; nothing in this class writes it afterwards.
     */
    private String zzb;
    private RepeatedFieldList zze;

    private StructValueProto() {
        zzb = "";
        zze = zzaw();
    }

    public static StructValueProtoBuilder zzb() {
        return (StructValueProtoBuilder) zzf.zzak();
    }

    static {
        GeneratedMessage.zzap(StructValueProto.class, zzf);
    }

    final void zzd(Iterable iterable) {
        if (!zze.zza()) {
            zze = GeneratedMessage.zzax(zze);
        }
        AbstractProtoMessage.zzae(iterable, zze);
    }

    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Index 1 and any index above 5 throw a NullPointerException.
                throw null;
            case 2:
                // StructFieldValueProto.class sits in the field-info array as the entry class of
                // the repeated list.
                Object[] objects = {"", "", StructFieldValueProto.class};
                return zzaq(zzf, "", objects);
            case 3:
                return new StructValueProto();
            case 4:
                return new StructValueProtoBuilder(null);
            case 5:
                return zzf;
        }
    }

    public final List zza() {
        return zze;
    }

    public static StructValueProto zzc() {
        return zzf;
    }
}
