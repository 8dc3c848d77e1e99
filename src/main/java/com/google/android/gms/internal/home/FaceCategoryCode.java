/*
 * Lists the face categories with their wire numbers. zza(int) maps a number back to a category and
 * returns null for any number outside 0 to 4.
 */
package com.google.android.gms.internal.home;

public enum FaceCategoryCode implements ProtoEnum {
    FACE_CATEGORY_UNSPECIFIED(0),
    FACE_CATEGORY_KNOWN(1),
    FACE_CATEGORY_UNLABELED(2),
    FACE_CATEGORY_NOT_A_PERSON(3),
    FACE_CATEGORY_UNKNOWN(4),
    UNRECOGNIZED(-1);

    private final int zzg;

    FaceCategoryCode(int i) {
        this.zzg = i;
    }

    @Override // com.google.android.gms.internal.home.ProtoEnum
    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so its number comes from
        // ProtoEnumHelper.zza().
        if (this != UNRECOGNIZED) {
            return this.zzg;
        }
        return ProtoEnumHelper.zza();
    }

    public static FaceCategoryCode zza(int i) {
        switch (i) {
            case 0:
                return FACE_CATEGORY_UNSPECIFIED;
            case 1:
                return FACE_CATEGORY_KNOWN;
            case 2:
                return FACE_CATEGORY_UNLABELED;
            case 3:
                return FACE_CATEGORY_NOT_A_PERSON;
            case 4:
                return FACE_CATEGORY_UNKNOWN;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        // Prints the stored number rather than getNumber(), so UNRECOGNIZED prints as -1.
        return Integer.toString(this.zzg);
    }
}
