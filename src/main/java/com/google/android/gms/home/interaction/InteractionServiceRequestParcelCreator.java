/*
 * Rebuilds an InteractionServiceRequestParcel from SafeParcel data. Field 1 holds the request's
 * bytes, fields 2 and 3 hold binders, and unknown ids are skipped. All three go to the
 * three-argument constructor, which parses the bytes and wraps the binders.
 */
package com.google.android.gms.home.interaction;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.home.InvalidMessageException;

/** Reads a {@link InteractionServiceRequestParcel} back from a parcel, by the field ids its writeToParcel uses. */
public final class InteractionServiceRequestParcelCreator implements Parcelable.Creator<InteractionServiceRequestParcel> {
    @Override
    public InteractionServiceRequestParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] field1 = null;
        // A missing field 2 or 3 leaves its binder null here, and that null is passed on to the
        // constructor.
        IBinder field2 = null;
        IBinder field3 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails when the last field read went past the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        try {
            return new InteractionServiceRequestParcel(field1, field2, field3);
        } catch (InvalidMessageException e) {
            // createFromParcel declares no checked exceptions, so a parse failure is rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public InteractionServiceRequestParcel[] newArray(int size) {
        return new InteractionServiceRequestParcel[size];
    }
}
