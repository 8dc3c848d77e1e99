/*
 * Message with one string field zzf, whose set state is bit 1 of zzb, and two list fields, zze and
 * zzg. zzd parses bytes through GeneratedMessage.zzaz against the default instance zzh. zzf
 * returns a zzazg builder whose three methods reach zzg, zzh and zzi here.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzazh extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Its initializer runs before the static block below, since Java runs static initializers in
     * textual order, so zzap receives a non-null instance.
     */
    static final zzazh zzh = new zzazh();
    private int zzb;
    private RepeatedFieldList zze = zzaw();
    private String zzf = "";
    private RepeatedFieldList zzg;

    static {
        GeneratedMessage.zzap(zzazh.class, zzh);
    }

    private zzazh() {
        // zzg is set here rather than at its declaration; zze and zzf are set by their
        // initializers before this body runs.
        this.zzg = zzaw();
    }

    public static zzazh zzd(byte[] bArr) throws InvalidMessageException {
        return (zzazh) GeneratedMessage.zzaz(zzh, bArr);
    }

    public static zzazg zzf() {
        return (zzazg) zzh.zzak();
    }

    // Handles the generic message operations selected by the method index.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Shifts method to a zero-based case: method 1 returns a byte of 1, 3 returns zzaq's
        // result, 4 a new empty zzazh, 5 a new zzazg builder, and 6 the default zzh.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex == 4) {
                    return new zzazg((byte[]) null);
                }
                if (methodIndex == 5) {
                    return zzh;
                }
                // Every other method, including 2, ends here and throws NullPointerException.
                throw null;
            }
            return new zzazh();
        }
        return zzaq(zzh, "", new Object[]{"", "", "", ""});
    }

    final void zzg(Iterable iterable) {
        RepeatedFieldList protoList = this.zze;
        // When zza() on the list returns false, the field is replaced by the list zzax returns,
        // and only then is the iterable passed to zzae with it.
        if (!protoList.zza()) {
            this.zze = GeneratedMessage.zzax(protoList);
        }
        AbstractProtoMessage.zzae(iterable, this.zze);
    }

    final void zzh(String str) {
        // Bit 1 marks zzf as set; repeated calls leave zzb at 1 and keep only the last string.
        this.zzb |= 1;
        this.zzf = str;
    }

    final void zzi(Iterable iterable) {
        RepeatedFieldList protoList = this.zzg;
        if (!protoList.zza()) {
            this.zzg = GeneratedMessage.zzax(protoList);
        }
        AbstractProtoMessage.zzae(iterable, this.zzg);
    }

    @Deprecated
    public final List zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }

    public final List zzc() {
        return this.zzg;
    }
}
