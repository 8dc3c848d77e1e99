/*
 * Turns a stored int of a face category list into its FaceCategoryCode, and uses UNRECOGNIZED
 * where FaceCategoryCode.zza gives null, as it does for 9.
 */
package com.google.android.gms.internal.home;

final class FaceCategoryCodeConverter implements ListElementConverter {
    FaceCategoryCodeConverter() {
    }

    @Override // com.google.android.gms.internal.home.ListElementConverter
    public final Object zza(int i) {
        FaceCategoryCode category = FaceCategoryCode.zza(i);
        return category == null ? FaceCategoryCode.UNRECOGNIZED : category;
    }
}
