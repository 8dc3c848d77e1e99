/*
 * Rebuilds a WriteRequestParcel from the three fields its writeToParcel emits: a binder at id 1,
 * the serialized WriteObjectsRequest at id 2 and a zzaa at id 3. The loop fills whichever ids are
 * present and skips others. The three values go to the package-private constructor, which passes
 * the binder to WriteObjectsCallbackStub.zza and parses the bytes as a WriteObjectsRequest.
 */
package com.google.android.gms.home.interaction;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.home.InvalidMessageException;

/** Reads a {@link WriteRequestParcel} back from a parcel, by the field ids its writeToParcel uses. */
public final class WriteRequestParcelCreator implements Parcelable.Creator<WriteRequestParcel> {
    @Override
    public WriteRequestParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder field1 = null;
        byte[] field2 = null;
        // Left null when id 3 is absent, which is how writeToParcel encodes a null zzc.
        zzaa field3 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createParcelable(parcel, header, zzaa.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails unless the position is exactly end, so a field whose size overran the object is
        // caught before construction.
        SafeParcelReader.ensureAtEnd(parcel, end);
        try {
            return new WriteRequestParcel(field1, field2, field3);
        } catch (InvalidMessageException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public WriteRequestParcel[] newArray(int size) {
        return new WriteRequestParcel[size];
    }
}
