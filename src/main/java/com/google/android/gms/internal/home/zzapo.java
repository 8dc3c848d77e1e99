/*
 * Holds two strings and a repeated list, set through package-private mutators and read through
 * public getters. A default instance built in the static block is registered via
 * GeneratedMessage.zzap and backs zzd's parsing and zzf's builder, while zze answers numbered
 * requests from the base class.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzapo extends ExtendableMessage implements MessageOrBuilder {

    public final String zza() {
        return zze;
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return zzh;
        }
        if (methodIndex == 2) {
            Object[] objArr = {"", "", ""};
            return zzaq(zzi, "", objArr);
        } else if (methodIndex != 3) {
            if (methodIndex != 4) {
                if (methodIndex != 5) {
                    // Any index not matched above, such as method 2, stores 0 when first is null
                    // and 1 otherwise, replacing the starting value 2 that index 0 returns.
                    zzh = (byte) (first == null ? 0 : 1);
                    return null;
                }
                return zzi;
            }
            return new zzapn(null);
        } else {
            return new zzapo();
        }
    }

    private zzapo() {
    }

    final void zzg(String str) {
        str.getClass();
        this.zze = str;
    }

    final void zzh(String str) {
        str.getClass();
        this.zzf = str;
    }

    final void zzi(Iterable iterable) {
        RepeatedFieldList list = this.zzg;
        // When zza() on the current list returns false, zzg is swapped for zzax's result before
        // zzae runs, so zzae receives the replacement.
        if (!list.zza()) {
            this.zzg = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(iterable, this.zzg);
    }

    private String zze = "";
    private String zzf = "";
    private RepeatedFieldList zzg = zzaw();

    public final String zzb() {
        return zzf;
    }

    public final List zzc() {
        return zzg;
    }
    static final zzapo zzi;
    static {
        zzapo instance = new zzapo();
        zzi = instance;
        GeneratedMessage.zzap(zzapo.class, instance);
    }

    public static zzapo zzd(byte[] bArr) throws InvalidMessageException {
        return (zzapo) GeneratedMessage.zzaz(zzi, bArr);
    }

    public static zzapn zzf() {
        return (zzapn) zzi.zzak();
    }

    private byte zzh = 2;
}
