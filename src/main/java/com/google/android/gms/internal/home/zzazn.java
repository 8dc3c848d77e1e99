/*
 * Message with one string zze, whose set state is bit 1 of zzb, and one list field zzf, laid out
 * like zzazl. Its zzaq argument array names zzazl.class, which links this type to zzazl. The
 * default zzg is registered at class load, and zzc() returns a zzazm builder.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzazn extends GeneratedMessage implements MessageOrBuilder {
    static final zzazn zzg = new zzazn();
    private int zzb;
    private String zze = "";
    private RepeatedFieldList zzf = zzaw();

    static {
        GeneratedMessage.zzap(zzazn.class, zzg);
    }

    private zzazn() {
    }

    public static zzazm zzc() {
        return (zzazm) zzg.zzak();
    }

    // Handles the generic message operations selected by the method index.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Methods 1 and 3 to 6 are answered; method 2 or any other value throws
        // NullPointerException.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex == 4) {
                    return new zzazm((byte[]) null);
                }
                if (methodIndex == 5) {
                    return zzg;
                }
                throw null;
            }
            return new zzazn();
        }
        // The fourth entry is zzazl.class, the only class reference this message passes to zzaq.
        return zzaq(zzg, "", new Object[]{"", "", "", zzazl.class});
    }

    final void zzf(Iterable iterable) {
        RepeatedFieldList protoList = this.zzf;
        // Replaces the list with zzax's result when zza() is false, so zzae always receives the
        // field as it is after this check.
        if (!protoList.zza()) {
            this.zzf = GeneratedMessage.zzax(protoList);
        }
        AbstractProtoMessage.zzae(iterable, this.zzf);
    }

    final void zzd(String str) {
        // Bit 1 of zzb records that zze was set.
        this.zzb |= 1;
        this.zze = str;
    }

    public final String zza() {
        return this.zze;
    }

    public final List zzb() {
        return this.zzf;
    }
}
