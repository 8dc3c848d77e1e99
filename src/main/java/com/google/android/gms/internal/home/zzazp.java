/*
 * Message holding only the list field zzb, with no set-state bits. zzb(byte[]) parses through zzaz
 * against the default zze, and zzc() returns a zzazo builder. Its zzaq argument array names
 * zzazn.class.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzazp extends GeneratedMessage implements MessageOrBuilder {
    static final zzazp zze = new zzazp();
    private RepeatedFieldList zzb;

    static {
        GeneratedMessage.zzap(zzazp.class, zze);
    }

    private zzazp() {
        this.zzb = zzaw();
    }

    /**
     * Parsing starts from the default zze; a parse failure surfaces as InvalidMessageException.
     */
    public static zzazp zzb(byte[] bArr) throws InvalidMessageException {
        return (zzazp) GeneratedMessage.zzaz(zze, bArr);
    }

    public static zzazo zzc() {
        return (zzazo) zze.zzak();
    }

    final void zzd(Iterable iterable) {
        RepeatedFieldList protoList = this.zzb;
        // When zza() on the list is false, the field is replaced by zzax's result before zzae gets
        // the iterable.
        if (!protoList.zza()) {
            this.zzb = GeneratedMessage.zzax(protoList);
        }
        AbstractProtoMessage.zzae(iterable, this.zzb);
    }

    // Handles the generic message operations selected by the method index.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex == 4) {
                    return new zzazo((byte[]) null);
                }
                if (methodIndex == 5) {
                    return zze;
                }
                throw null;
            }
            return new zzazp();
        }
        // A two-entry array whose second entry is zzazn.class.
        return zzaq(zze, "", new Object[]{"", zzazn.class});
    }

    public final List zza() {
        return this.zzb;
    }
}
