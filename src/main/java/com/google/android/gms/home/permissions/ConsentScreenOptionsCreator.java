/*
 * Rebuilds ConsentScreenOptions from a safe-parcel encoded Parcel. createFromParcel reads the
 * tagged fields inside the object header: field 1 is a string, field 2 is a string list and field
 * 3 is a boolean. It then passes them to the constructor. newArray only allocates the typed array
 * that the Parcelable contract asks for.
 */
package com.google.android.gms.home.permissions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ConsentScreenOptionsCreator implements Parcelable.Creator<ConsentScreenOptions> {
    @Override // android.os.Parcelable.Creator
    public final ConsentScreenOptions createFromParcel(Parcel parcel) {
        String createString = null;
        ArrayList arrayList = null;
        boolean z = false;
        // The returned value is the end position of this object's data; it bounds the loop and is
        // checked again by ensureAtEnd.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                createString = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 2) {
                arrayList = SafeParcelReader.createStringList(parcel, readHeader);
            } else if (fieldId != 3) {
                // Unknown field ids are skipped, so extra fields do not break reading; a field
                // that never appears keeps its null or false default.
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                z = SafeParcelReader.readBoolean(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ConsentScreenOptions(createString, arrayList, z);
    }

    @Override // android.os.Parcelable.Creator
    public final ConsentScreenOptions[] newArray(int i) {
        return new ConsentScreenOptions[i];
    }
}
