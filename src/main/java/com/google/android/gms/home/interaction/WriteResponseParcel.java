/*
 * Wraps a single WriteObjectsResponse message for a SafeParcelable transfer. The byte-array
 * constructor rebuilds the message through zzg().zzb and turns a checked InvalidMessageException
 * into a RuntimeException. writeToParcel writes the bytes from the message's zzac() into field 1.
 * Unlike the notification wrappers, this one accepts a null message when writing, and field 1 is
 * then omitted.
 */
package com.google.android.gms.home.interaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.home.AbstractProtoMessage;
import com.google.android.gms.internal.home.InvalidMessageException;
import com.google.android.gms.internal.home.WriteObjectsResponse;

/**
 * Parcelable holder for one optional WriteObjectsResponse message, written as field 1.
 */
public final class WriteResponseParcel
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WriteResponseParcel> CREATOR = new WriteResponseParcelCreator();
    /**
     * The wrapped response. It is null after the private no-argument constructor, and writing
     * still works in that state.
     */
    private WriteObjectsResponse zza;

    private WriteResponseParcel() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof WriteResponseParcel) {
            WriteResponseParcel other = (WriteResponseParcel)object;
            return Objects.equal(this.zza, other.zza);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives the same hash as a one-element array holding the message, which is consistent with
        // equals.
        return Objects.hashCode(this.zza);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Held through the base type AbstractProtoMessage, which is all that is needed to reach
        // zzac().
        AbstractProtoMessage payload = this.zza;
        // A null message writes nothing for field 1, because writeNull is false.
        SafeParcelWriter.writeByteArray(parcel, 1, payload == null ? null : payload.zzac(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    WriteResponseParcel(byte[] bytes) throws InvalidMessageException {
        WriteObjectsResponse parsed;
        try {
            // A parse failure is rethrown as an unchecked RuntimeException that wraps the InvalidMessageException,
            // so callers never see the checked type.
            parsed = (WriteObjectsResponse)WriteObjectsResponse.zzg().zzb(bytes);
        }
        catch (InvalidMessageException e) {
            throw new RuntimeException(e);
        }
        this.zza = parsed;
    }

    /**
     * Returns the stored reference, which may be null if the parcel was never given a message.
     */
    public final WriteObjectsResponse zza() {
        return this.zza;
    }
}
