/*
 * Carries a SendCommandsRequest with two companions in a safe parcel: the object behind
 * zza.asBinder() as field 1, the request's zzac() bytes as field 2, and a zzaa parcelable as field
 * 3. The three-argument constructor converts the binder with zzae.zza and parses the bytes through
 * SendCommandsRequest.zzg().zzb. The byte[] constructor plus the three setters build the same
 * state field by field. equals and hashCode compare all three fields.
 */
package com.google.android.gms.home.interaction;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.home.InvalidMessageException;
import com.google.android.gms.internal.home.SendCommandsRequest;

public final class zzs extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zzs> CREATOR = new zzt();

  private com.google.android.gms.internal.home.zzaf zza;
  private SendCommandsRequest zzb;
  private zzaa zzc;

  private zzs() {
    // Always fails; not meant to be called.
    throw null;
  }

  // Creates an empty instance to be filled by the setters.
  zzs(byte[] unused) {}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof zzs) {
      zzs other = (zzs) o;
      return Objects.equal(zza, other.zza)
          && Objects.equal(zzb, other.zzb)
          && Objects.equal(zzc, other.zzc);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(zza, zzb, zzc);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    // zza and zzb must be non-null here because both are dereferenced directly; zzc may be null
    // and is then omitted.
    SafeParcelWriter.writeIBinder(parcel, 1, zza.asBinder(), false);
    SafeParcelWriter.writeByteArray(parcel, 2, zzb.zzac(), false);
    SafeParcelWriter.writeParcelable(parcel, 3, zzc, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  zzs(
      IBinder session,
      byte[] payload,
      zzaa extras) throws InvalidMessageException {
    this.zza = com.google.android.gms.internal.home.zzae.zza(session);
    try {
      // The parse happens after the binder is converted, and a failure escapes unchecked as a
      // RuntimeException wrapping the cause.
      this.zzb = (SendCommandsRequest) SendCommandsRequest.zzg().zzb(payload);
    } catch (InvalidMessageException e) {
      throw new RuntimeException(e);
    }
    // Extras are kept as passed; null stays null.
    this.zzc = extras;
  }

  /**
   * Package-private setters overwrite without checks, so the last value set is the one written.
   */
  void zza(com.google.android.gms.internal.home.zzaf session) {
    this.zza = session;
  }

  void zzb(SendCommandsRequest payload) {
    this.zzb = payload;
  }

  void zzc(zzaa extras) {
    this.zzc = extras;
  }
}
