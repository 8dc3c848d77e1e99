/*
 * Rebuilds a zzaa from three optional fields: a String at id 1, a Boolean at id 2 and a byte array
 * at id 3. The header loop fills whatever ids appear, in any order, and skips unknown ids. It
 * passes all three values to the zzaa constructor, with null for any id that never appeared.
 */
package com.google.android.gms.home.interaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.home.InvalidMessageException;

/** Reads a {@link zzaa} back from a parcel, by the field ids its writeToParcel uses. */
public final class zzab implements Parcelable.Creator<zzaa> {
    @Override
    public zzaa createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field1 = null;
        // A boxed Boolean lets a missing field 2 stay null instead of collapsing to false.
        Boolean field2 = null;
        byte[] field3 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails unless reading stopped exactly at end, so an oversized last field is not silently
        // accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);
        try {
            return new zzaa(field1, field2, field3);
        } catch (InvalidMessageException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public zzaa[] newArray(int size) {
        return new zzaa[size];
    }
}
