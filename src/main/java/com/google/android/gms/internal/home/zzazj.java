/*
 * Message with two strings, zze and zzf, whose set state is bits 1 and 2 of zzb, and two list
 * fields, zzg and zzh. Its single default instance zzi is built and registered in the static block
 * and is returned by zzg(); zzazv and zzazx return that instance when their own zzazj field is
 * null. zzf() hands out a zzazi builder.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzazj extends GeneratedMessage implements MessageOrBuilder {
    static final zzazj zzi;
    private int zzb;
    private String zzf;
    private RepeatedFieldList zzh;
    private RepeatedFieldList zzg;
    private String zze;

    static {
        // Builds the default, stores it in zzi and registers it in one block, so zzi is non-null
        // before zzap is called.
        zzazj labeledItems = new zzazj();
        zzi = labeledItems;
        GeneratedMessage.zzap(zzazj.class, labeledItems);
    }

    private zzazj() {
        String str = "";
        this.zze = str;
        this.zzf = str;
        // Both lists start as whatever zzaw returns; zzj and zzk replace them before adding
        // whenever zza() on the list is false.
        this.zzg = zzaw();
        this.zzh = zzaw();
    }

    public static zzazi zzf() {
        return (zzazi) zzi.zzak();
    }

    // Handles the generic message operations selected by the method index.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Same dispatch as the other messages here: methods 1 and 3 to 6 return values, and any
        // other method throws NullPointerException below.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex == 4) {
                    return new zzazi((byte[]) null);
                }
                if (methodIndex == 5) {
                    return zzi;
                }
                throw null;
            }
            return new zzazj();
        }
        return zzaq(zzi, "", new Object[]{"", "", "", "", ""});
    }

    final void zzj(Iterable iterable) {
        RepeatedFieldList protoList = this.zzg;
        // Replaces zzg with zzax's copy when zza() is false, then passes the iterable to zzae; zzk
        // below does the same for zzh.
        if (!protoList.zza()) {
            this.zzg = GeneratedMessage.zzax(protoList);
        }
        AbstractProtoMessage.zzae(iterable, this.zzg);
    }

    final void zzk(Iterable iterable) {
        RepeatedFieldList protoList = this.zzh;
        if (!protoList.zza()) {
            this.zzh = GeneratedMessage.zzax(protoList);
        }
        AbstractProtoMessage.zzae(iterable, this.zzh);
    }

    public static zzazj zzg() {
        return zzi;
    }

    public final String zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }

    public final List zzc() {
        return this.zzg;
    }

    @Deprecated
    public final List zzd() {
        return this.zzh;
    }

    final void zzh(String str) {
        this.zzb |= 1;
        this.zze = str;
    }

    final void zzi(String str) {
        // Bit 2 marks zzf; for example, calling zzh and then zzi leaves zzb at 1 | 2 = 3.
        this.zzb |= 2;
        this.zzf = str;
    }
}
