/*
 * Writes three values into a safe parcel: the object behind zza.asBinder() as field 1, the zzblc
 * message's zzac() bytes as field 2, and a zzaa parcelable as field 3. There are two ways to build
 * an instance. The IBinder/byte[]/zzaa constructor converts the binder with zzv.zza and parses the
 * bytes with zzblc.zzf().zzb. The byte[] constructor leaves every field unset, and the
 * package-private setters then fill them. equals and hashCode cover all three fields.
 */
package com.google.android.gms.home.interaction;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.home.InvalidMessageException;
import com.google.android.gms.internal.home.zzblc;

public final class zzh extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zzh> CREATOR = new zzi();

  private com.google.android.gms.internal.home.zzw zza;
  private zzblc zzb;
  private zzaa zzc;

  private zzh() {
    // Always fails; not meant to be called.
    throw null;
  }

  // Creates an empty instance to be filled by the setters.
  zzh(byte[] unused) {}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof zzh) {
      zzh other = (zzh) o;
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
    // Fields zza and zzb are dereferenced without a null check, so both setters must have run
    // before an instance is written.
    SafeParcelWriter.writeIBinder(parcel, 1, zza.asBinder(), false);
    SafeParcelWriter.writeByteArray(parcel, 2, zzb.zzac(), false);
    // flags are passed on so the nested parcelable writes itself under the same flags; a null zzc
    // is omitted.
    SafeParcelWriter.writeParcelable(parcel, 3, zzc, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  zzh(
      IBinder sessionBinder,
      byte[] payload,
      zzaa extras) throws InvalidMessageException {
    this.zza = com.google.android.gms.internal.home.zzv.zza(sessionBinder);
    try {
      // A payload that fails to parse comes out as an unchecked RuntimeException wrapping the
      // InvalidMessageException.
      this.zzb = (zzblc) zzblc.zzf().zzb(payload);
    } catch (InvalidMessageException e) {
      throw new RuntimeException(e);
    }
    // Extras are stored as given, and null is accepted.
    this.zzc = extras;
  }

  /**
   * Setters overwrite without checks, and only code in this package can call them.
   */
  void zza(com.google.android.gms.internal.home.zzw sessionBinder) {
    this.zza = sessionBinder;
  }

  void zzb(zzblc payload) {
    this.zzb = payload;
  }

  void zzc(zzaa extras) {
    this.zzc = extras;
  }
}
