/*
 * Rebuilds a ReadResponseParcel from a SafeParcelable-encoded parcel that holds one byte-array
 * field with id 1. createFromParcel reads field headers up to the object's end and keeps field 1.
 * It steps over any other id, then hands the bytes to the package-private constructor.
 */
package com.google.android.gms.home.interaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.home.InvalidMessageException;

/** Reads a {@link ReadResponseParcel} back from a parcel, by the field ids its writeToParcel uses. */
public final class ReadResponseParcelCreator implements Parcelable.Creator<ReadResponseParcel> {
    @Override
    public ReadResponseParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] field1 = null;
        // Each header carries its field's size, so every read or skip moves the position forward
        // until it reaches end. If id 1 appears twice, the later bytes replace the earlier ones.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor declares the checked InvalidMessageException, which createFromParcel
        // cannot throw, so it is wrapped unchecked.
        try {
            return new ReadResponseParcel(field1);
        } catch (InvalidMessageException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public ReadResponseParcel[] newArray(int size) {
        return new ReadResponseParcel[size];
    }
}
