/*
 * Lists the features with their wire numbers.
 */
package com.google.android.gms.internal.home;

public enum FeatureProto implements ProtoEnum {
    FEATURE_UNSPECIFIED(0),
    FEATURE_FACE_LIBRARY(1),
    FEATURE_PROFESSIONAL_MONITORING(2),
    UNRECOGNIZED(-1);

    private final int zze;

    FeatureProto(int i) {
        this.zze = i;
    }

    @Override // com.google.android.gms.internal.home.ProtoEnum
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoEnumHelper.zza();
        }
        return this.zze;
    }

    /**
     * Maps 0, 1 and 2 to their features and any other number to null.
     * FeatureConsentStatusProto.zza turns that null into UNRECOGNIZED.
     */
    public static FeatureProto zza(int i) {
        if (i == 0) {
            return FEATURE_UNSPECIFIED;
        }
        if (i == 1) {
            return FEATURE_FACE_LIBRARY;
        }
        return i != 2 ? null : FEATURE_PROFESSIONAL_MONITORING;
    }

    @Override
    public final String toString() {
        // Prints the stored number, so UNRECOGNIZED prints as -1.
        return Integer.toString(this.zze);
    }
}
