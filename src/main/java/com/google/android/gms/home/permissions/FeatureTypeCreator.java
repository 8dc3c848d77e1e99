/*
 * Reads a FeatureType back from a SafeParcel parcel, and makes FeatureType arrays for Parcelable.
 */
package com.google.android.gms.home.permissions;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Rebuilds a FeatureType from a SafeParcel-encoded parcel: field 1 the name, 2 the id. */
public final class FeatureTypeCreator implements Parcelable.Creator<FeatureType> {
    @Override
    public final FeatureType createFromParcel(Parcel parcel) {
        String featureType = null;
        int featureId = 0;
        // validateObjectHeader returns the end position of this object, so the loop reads fields
        // only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                featureType = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                featureId = SafeParcelReader.readInt(parcel, header);
            } else {
                // Fields with other ids are skipped, so a missing field leaves null for the name
                // and 0 for the id.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FeatureType(featureType, featureId);
    }

    @Override
    public final FeatureType[] newArray(int size) {
        return new FeatureType[size];
    }
}
