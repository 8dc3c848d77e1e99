/*
 * Message holding one repeated list whose table entry given to zzaq names zzapq. Its static
 * default backs zzb's parsing and zzc's zzapm builder, and is also passed to GeneratedMessage.zzar
 * together with TraitExtensionHost.zza(), 13 and FieldType.MESSAGE.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzapr extends GeneratedMessage implements MessageOrBuilder {

    public static zzapm zzc() {
        return (zzapm) zze.zzak();
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {"", zzapq.class};
            return zzaq(zze, "", objArr);
        } else if (methodIndex != 3) {
            if (methodIndex == 4) {
                return new zzapm(null);
            }
            if (methodIndex == 5) {
                return zze;
            }
            throw null;
        } else {
            return new zzapr();
        }
    }

    private zzapr() {
    }

    final void zzd(Iterable iterable) {
        RepeatedFieldList list = this.zzb;
        // If zza() on the current list is false, zzb is replaced with zzax's result first, so zzae
        // works on the replacement.
        if (!list.zza()) {
            this.zzb = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(iterable, this.zzb);
    }

    private RepeatedFieldList zzb = zzaw();

    public final List zza() {
        return zzb;
    }
    static final zzapr zze;
    static {
        zzapr instance = new zzapr();
        zze = instance;
        GeneratedMessage.zzap(zzapr.class, instance);
        // This runs after zze is assigned, since zzar receives zze twice.
        GeneratedMessage.zzar(TraitExtensionHost.zza(), zze, zze, null, 13, FieldType.MESSAGE, zzapr.class);
    }

    public static zzapr zzb(byte[] bArr) throws InvalidMessageException {
        return (zzapr) GeneratedMessage.zzaz(zze, bArr);
    }
}
