/*
 * Packs a WriteObjectsRequest message together with a binder-backed callback interface and a zzaa
 * record for one SafeParcelable transfer. The fields are set in one of two ways: through the
 * package-private setters, as WriteRequestParcelBuilder does, or by the constructor that takes
 * their wire forms, which are a binder, the message bytes and an already-read zzaa. writeToParcel
 * emits the callback binder as field 1, the bytes from the message's zzac() as field 2 and the
 * zzaa as a nested parcelable in field 3.
 */
package com.google.android.gms.home.interaction;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.home.InvalidMessageException;
import com.google.android.gms.internal.home.WriteObjectsRequest;

/**
 * Carries a connection, a WriteObjectsRequest payload and a zzaa, written as parcel fields 1 to 3. There is no
 * status callback.
 */
public final class WriteRequestParcel
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WriteRequestParcel> CREATOR = new WriteRequestParcelCreator();
    /**
     * Required when writing, since its binder is taken without a null check.
     */
    private com.google.android.gms.internal.home.WriteObjectsCallback zza;
    /**
     * Required when writing, since zzac() is called on it directly.
     */
    private WriteObjectsRequest zzb;
    /**
     * Optional. writeParcelable with writeNull false leaves field 3 out when this is null.
     */
    private zzaa zzc;

    private WriteRequestParcel() {
        throw null;
    }

    // Used by the builder; the fields are filled in through the setters.
    WriteRequestParcel(byte[] unused) {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof WriteRequestParcel) {
            WriteRequestParcel other = (WriteRequestParcel)object;
            // All three fields must match, which keeps equals consistent with the three values
            // hashed below.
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
        SafeParcelWriter.writeIBinder(parcel, 1, this.zza.asBinder(), false);
        SafeParcelWriter.writeByteArray(parcel, 2, this.zzb.zzac(), false);
        // The caller's flags are passed on, so the nested zzaa is written under the same
        // parcelable flags as this object.
        SafeParcelWriter.writeParcelable(parcel, 3, this.zzc, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Only the request arrives as bytes and is rebuilt. The zzaa arrives already built, so it is
     * stored as given.
     */
    WriteRequestParcel(IBinder connectionBinder, byte[] bytes, zzaa info) throws InvalidMessageException {
        com.google.android.gms.internal.home.WriteObjectsCallback connection = com.google.android.gms.internal.home.WriteObjectsCallbackStub.zza(connectionBinder);
        WriteObjectsRequest payload;
        try {
            // A parse failure is rethrown as an unchecked RuntimeException that wraps the InvalidMessageException.
            payload = (WriteObjectsRequest)WriteObjectsRequest.zzg().zzb(bytes);
        }
        catch (InvalidMessageException e) {
            throw new RuntimeException(e);
        }
        this.zza = connection;
        this.zzb = payload;
        this.zzc = info;
    }

    /**
     * Setters used by the builder. Each one replaces its field and may be called again before
     * writing.
     */
    final void zza(com.google.android.gms.internal.home.WriteObjectsCallback connection) {
        this.zza = connection;
    }

    final void zzb(WriteObjectsRequest payload) {
        this.zzb = payload;
    }

    final void zzc(zzaa info) {
        this.zzc = info;
    }
}
