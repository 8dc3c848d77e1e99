/*
 * Bundles a status callback, a second binder-backed interface, a zzbli message and a zzaa record
 * for one SafeParcelable transfer. It is filled in one of two ways: through the package-private
 * setters, as zzae does, or by the constructor taking their wire forms, which are two binders, the
 * message bytes and an already-read zzaa. writeToParcel writes them as fields 1 to 4 in
 * declaration order. The second interface and the message are dereferenced and so must be set,
 * while the status callback and the zzaa may be null and are then left out.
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
import com.google.android.gms.internal.home.zzbli;

public final class zzaf
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaf> CREATOR = new zzag();
    /**
     * Optional. When it is null, field 1 is not written.
     */
    private IStatusCallback zza;
    /**
     * Required when writing, since asBinder() is called on it without a check.
     */
    private com.google.android.gms.internal.home.zzq zzb;
    /**
     * Required when writing, since zzac() is called on it without a check.
     */
    private zzbli zzc;
    /**
     * Optional. When it is null, field 4 is left out.
     */
    private zzaa zzd;

    private zzaf() {
        throw null;
    }

    // Used by the builder; the fields are filled in through the setters.
    zzaf(byte[] unused) {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof zzaf) {
            zzaf other = (zzaf)object;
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

    zzaf(IBinder callbackBinder, IBinder connectionBinder, byte[] bytes, zzaa info) throws InvalidMessageException {
        // asInterface returns null for a null binder, so a missing field 1 yields a null callback.
        IStatusCallback callback = IStatusCallback.Stub.asInterface(callbackBinder);
        com.google.android.gms.internal.home.zzq connection = com.google.android.gms.internal.home.zzp.zza(connectionBinder);
        zzbli payload;
        try {
            // A parse failure is rethrown as an unchecked RuntimeException that wraps the InvalidMessageException.
            payload = (zzbli)zzbli.zzf().zzb(bytes);
        }
        catch (InvalidMessageException e) {
            throw new RuntimeException(e);
        }
        this.zza = callback;
        this.zzb = connection;
        this.zzc = payload;
        // The zzaa arrives already built, so it is stored as given, null included.
        this.zzd = info;
    }

    /**
     * Setters used by zzae. Each one replaces its field and may be called again before writing.
     */
    final void zza(IStatusCallback callback) {
        this.zza = callback;
    }

    final void zzb(com.google.android.gms.internal.home.zzq connection) {
        this.zzb = connection;
    }

    final void zzc(zzbli payload) {
        this.zzc = payload;
    }

    final void zzd(zzaa info) {
        this.zzd = info;
    }
}
