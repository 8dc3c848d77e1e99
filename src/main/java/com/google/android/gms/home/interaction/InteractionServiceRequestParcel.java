/*
 * Bundles an InteractionServiceRequest message with two binder-backed interfaces for one
 * SafeParcelable transfer. An instance is filled in one of two ways: field by field through the
 * package-private setters, as InteractionServiceRequestParcelBuilder does, or all at once by the
 * constructor that takes the wire forms, which are the message bytes, the status-callback binder
 * and the response-callback binder. writeToParcel emits them as fields 1, 2 and 3 in that order.
 * Field 1 must be set, while fields 2 and 3 may be null and are then left out of the parcel.
 */
package com.google.android.gms.home.interaction;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.home.InvalidMessageException;
import com.google.android.gms.internal.home.InteractionServiceRequest;

/**
 * Carries a InteractionServiceRequest payload, an optional status callback and an optional connection, written as
 * parcel fields 1 to 3.
 */
public final class InteractionServiceRequestParcel
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<InteractionServiceRequestParcel> CREATOR = new InteractionServiceRequestParcelCreator();
    /**
     * Required when writing, since writeToParcel calls zzac() on it directly.
     */
    private InteractionServiceRequest zza;
    /**
     * Optional. When it is null, field 2 is not written.
     */
    private IStatusCallback zzb;
    /**
     * Optional. When it is null, field 3 is not written.
     */
    private com.google.android.gms.internal.home.InteractionResponseCallback zzc;

    private InteractionServiceRequestParcel() {
        throw null;
    }

    // Used by the builder; the fields are filled in through the setters.
    InteractionServiceRequestParcel(byte[] unused) {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof InteractionServiceRequestParcel) {
            InteractionServiceRequestParcel other = (InteractionServiceRequestParcel)object;
            // Every field takes part in the comparison, which matches the three values hashed
            // below.
            if (Objects.equal(this.zza, other.zza) && Objects.equal(this.zzb, other.zzb) && Objects.equal(this.zzc, other.zzc)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.zza, this.zzb, this.zzc);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Fails if no request payload was set, because there is no null check here.
        SafeParcelWriter.writeByteArray(parcel, 1, this.zza.zzac(), false);
        IStatusCallback callback = this.zzb;
        // The interface is turned back into its binder. A null callback passes null, and with
        // writeNull false this leaves field 2 out.
        SafeParcelWriter.writeIBinder(parcel, 2, callback == null ? null : callback.asBinder(), false);
        com.google.android.gms.internal.home.InteractionResponseCallback connection = this.zzc;
        SafeParcelWriter.writeIBinder(parcel, 3, connection != null ? connection.asBinder() : null, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Rebuilds all three fields from their wire form. A null callback binder gives a null
     * IStatusCallback, since AIDL asInterface returns null for null.
     */
    InteractionServiceRequestParcel(byte[] bytes, IBinder callbackBinder, IBinder connectionBinder) throws InvalidMessageException {
        InteractionServiceRequest payload;
        try {
            payload = (InteractionServiceRequest)InteractionServiceRequest.zzf().zzb(bytes);
        }
        catch (InvalidMessageException e) {
            throw new RuntimeException(e);
        }
        IStatusCallback callback = IStatusCallback.Stub.asInterface(callbackBinder);
        com.google.android.gms.internal.home.InteractionResponseCallback connection = com.google.android.gms.internal.home.InteractionResponseCallbackStub.zza(connectionBinder);
        this.zza = payload;
        this.zzb = callback;
        this.zzc = connection;
    }

    /**
     * Setters used by the builder. Each one replaces its field and may be called again at any time
     * before the parcel is written.
     */
    final void zza(InteractionServiceRequest payload) {
        this.zza = payload;
    }

    final void zzb(IStatusCallback callback) {
        this.zzb = callback;
    }

    final void zzc(com.google.android.gms.internal.home.InteractionResponseCallback connection) {
        this.zzc = connection;
    }
}
