/*
 * Converts the stored int values of a repeated field back to zzanz constants; zzaoc uses it for
 * its ConvertingListView.
 */
package com.google.android.gms.internal.home;

final class zzaoa implements ListElementConverter {
    // Maps a wire number to its feature; unknown numbers give UNRECOGNIZED.
    @Override // com.google.android.gms.internal.home.ListElementConverter
    public final Object zza(int i) {
        zzanz feature;
        if (i != 0) {
            if (i != 1) {
                // Any other number, such as 7, leaves feature null and falls through to
                // UNRECOGNIZED below.
                feature = null;
            } else {
                feature = zzanz.FEATURE_COMPRESSION;
            }
        } else {
            feature = zzanz.FEATURE_UNSPECIFIED;
        }
        if (feature == null) {
            return zzanz.UNRECOGNIZED;
        }
        return feature;
    }
}
