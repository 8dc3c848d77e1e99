/*
 * Stores a repeated field of face categories as plain ints and hands them back as FaceCategoryCode
 * values. zzb() gets a builder from the default instance zzf. The builder's setter calls zzd,
 * which appends each code's number. zza() reads the numbers back through the
 * FaceCategoryCodeConverter, which turns numbers it doesn't know into UNRECOGNIZED.
 */
package com.google.android.gms.internal.home;

import java.util.Iterator;
import java.util.List;

public final class FaceCategoriesProto extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Maps each stored int back to a code when the list is read.
     */
    private static final ListElementConverter zze = new FaceCategoryCodeConverter();
    static final FaceCategoriesProto zzf;
    private RepeatedIntList zzb = zzat();

    static {
        FaceCategoriesProto defaultInstance = new FaceCategoriesProto();
        zzf = defaultInstance;
        // zzf is set before this call, so GeneratedMessage.zzaA can find a non-null default for
        // this class.
        GeneratedMessage.zzap(FaceCategoriesProto.class, defaultInstance);
    }

    private FaceCategoriesProto() {
    }

    public static FaceCategoriesProtoBuilder zzb() {
        return (FaceCategoriesProtoBuilder) zzf.zzak();
    }

    /**
     * Each int goes through zze, so 2 reads as FACE_CATEGORY_UNLABELED and 9 reads as
     * UNRECOGNIZED.
     */
    public final List zza() {
        return new ConvertingListView(this.zzb, zze);
    }

    public static FaceCategoriesProto zzc() {
        return zzf;
    }

    final void zzd(Iterable iterable) {
        RepeatedIntList list = this.zzb;
        // A list frozen by a build is first replaced with a mutable copy, which zzau sizes to
        // twice the current size, or to 10 when empty.
        if (!list.zza()) {
            this.zzb = GeneratedMessage.zzau(list);
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // UNRECOGNIZED stores whatever number ProtoEnumHelper.zza() gives.
            this.zzb.zzh(((FaceCategoryCode) it.next()).getNumber());
        }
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
                return zzaq(zzf, "", objects);
            case 3:
                return new FaceCategoriesProto();
            case 4:
                return new FaceCategoriesProtoBuilder(null);
            case 5:
                return zzf;
        }
    }
}
