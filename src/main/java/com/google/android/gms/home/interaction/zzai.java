/*
 * Bundles a status callback, a second binder-backed interface, a zzblm message and a zzaa record
 * for one SafeParcelable transfer. It is filled in one of two ways: through the package-private
 * setters, as zzah does, or by the constructor taking two binders, the message bytes and an
 * already-read zzaa. writeToParcel writes them as fields 1 to 4 in declaration order. The second
 * interface and the message must be set, while the status callback and the zzaa may be null and
 * are then omitted. Of the stored values, only the zzaa can be read back, through the public
 * getter.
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
import com.google.android.gms.internal.home.zzblm;

public final class zzai
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzai> CREATOR = new zzaj();
    /**
     * Optional. When it is null, field 1 is not written.
     */
    private IStatusCallback zza;
    /**
     * Required when writing, since asBinder() is called on it without a check.
     */
    private com.google.android.gms.internal.home.zzai zzb;
    /**
     * Required when writing, since zzac() is called on it without a check.
     */
    private zzblm zzc;
    private zzaa zzd;

    private zzai() {
        throw null;
    }

    // Used by the builder; the fields are filled in through the setters.
    zzai(byte[] unused) {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof zzai) {
            zzai other = (zzai)object;
            // All four fields must match, which keeps equals consistent with the four values
            // hashed below.
            if (Objects.equal(this.zza, other.zza) && Objects.equal(this.zzb, other.zzb) && Objects.equal(this.zzc, other.zzc) && Objects.equal(this.zzd, other.zzd)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.zza, this.zzb, this.zzc, this.zzd);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        IStatusCallback callback = this.zza;
        SafeParcelWriter.writeIBinder(parcel, 1, callback == null ? null : callback.asBinder(), false);
        // Unlike field 1, there is no null check here, so an unset connection fails at this point.
        SafeParcelWriter.writeIBinder(parcel, 2, this.zzb.asBinder(), false);
        SafeParcelWriter.writeByteArray(parcel, 3, this.zzc.zzac(), false);
        // The caller's flags are passed on to the nested zzaa.
        SafeParcelWriter.writeParcelable(parcel, 4, this.zzd, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    zzai(IBinder callbackBinder, IBinder connectionBinder, byte[] bytes, zzaa info) throws InvalidMessageException {
        // asInterface returns null for a null binder, so a missing field 1 yields a null callback.
        IStatusCallback callback = IStatusCallback.Stub.asInterface(callbackBinder);
        com.google.android.gms.internal.home.zzai connection = com.google.android.gms.internal.home.zzah.zza(connectionBinder);
        zzblm payload;
        try {
            // A parse failure is rethrown as an unchecked RuntimeException that wraps the InvalidMessageException.
            payload = (zzblm)zzblm.zzf().zzb(bytes);
        }
        catch (InvalidMessageException e) {
            throw new RuntimeException(e);
        }
        this.zza = callback;
        this.zzb = connection;
        this.zzc = payload;
        this.zzd = info;
    }

    /**
     * Returns the stored zzaa, or null if none was set.
     */
    public final zzaa zza() {
        return this.zzd;
    }

    /**
     * Setters used by zzah. Each one replaces its field and may be called again before writing.
     */
    final void zzb(IStatusCallback callback) {
        this.zza = callback;
    }

    final void zzc(com.google.android.gms.internal.home.zzai connection) {
        this.zzb = connection;
    }

    final void zzd(zzblm payload) {
        this.zzc = payload;
    }

    final void zze(zzaa info) {
        this.zzd = info;
    }
}
