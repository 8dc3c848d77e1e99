/*
 * Rebuilds a zzm from four fields: binders at ids 1 and 2, a byte array at id 3 and a nested zzaa
 * at id 4. The header loop accepts the ids in any order, and an id that appears twice keeps its
 * last value. Unknown ids are skipped by their recorded size. Fields that never appear reach the
 * zzm constructor as null.
 */
package com.google.android.gms.home.interaction;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.home.InvalidMessageException;

/** Reads a {@link zzm} back from a parcel, by the field ids its writeToParcel uses. */
public final class zzn implements Parcelable.Creator<zzm> {
    @Override
    public zzm createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder field1 = null;
        IBinder field2 = null;
        byte[] field3 = null;
        zzaa field4 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createParcelable(parcel, header, zzaa.CREATOR);
                    break;
                default:
                    // Uses the size in the header to jump past the field, so the loop stays
                    // aligned with the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails unless reading ended exactly at end, so a field that overran the object is caught
        // before construction.
        SafeParcelReader.ensureAtEnd(parcel, end);
        try {
            return new zzm(field1, field2, field3, field4);
        } catch (InvalidMessageException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public zzm[] newArray(int size) {
        return new zzm[size];
    }
}
