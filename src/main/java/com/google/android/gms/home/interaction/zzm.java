/*
 * Parcels four values: two objects written through asBinder() as fields 1 and 2, a zzbli message's
 * zzac() bytes as field 3, and a zzaa parcelable as field 4. The four-argument constructor
 * converts the raw binders with zzy.zza and zzp.zza and parses the bytes with zzbli.zzf().zzb. The
 * byte[] constructor, used by zzl with null, starts empty so the four setters can fill it.
 * Equality and hashing span all four fields.
 */
package com.google.android.gms.home.interaction;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.home.InvalidMessageException;
import com.google.android.gms.internal.home.zzbli;

public final class zzm extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zzm> CREATOR = new zzn();

  private com.google.android.gms.internal.home.zzz zza;
  private com.google.android.gms.internal.home.zzq zzb;
  private zzbli zzc;
  private zzaa zzd;

  private zzm() {
    // Always fails; not meant to be called.
    throw null;
  }

  // Creates an empty instance to be filled by the setters.
  zzm(byte[] unused) {}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof zzm) {
      zzm other = (zzm) o;
      return Objects.equal(zza, other.zza)
          && Objects.equal(zzb, other.zzb)
          && Objects.equal(zzc, other.zzc)
          && Objects.equal(zzd, other.zzd);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(zza, zzb, zzc, zzd);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    // zza, zzb and zzc are dereferenced directly, so an instance built empty needs all three set
    // before writing; zzd alone may stay null.
    SafeParcelWriter.writeIBinder(parcel, 1, zza.asBinder(), false);
    SafeParcelWriter.writeIBinder(parcel, 2, zzb.asBinder(), false);
    SafeParcelWriter.writeByteArray(parcel, 3, zzc.zzac(), false);
    // flags are forwarded so the zzaa parcelable is written with the caller's flags; a null value
    // is left out.
    SafeParcelWriter.writeParcelable(parcel, 4, zzd, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  zzm(
      IBinder session,
      IBinder callback,
      byte[] payload,
      zzaa extras) throws InvalidMessageException {
    // Each raw IBinder is converted into its typed field before the payload is parsed, so a parse
    // failure discards an object whose binders were already converted.
    this.zza = com.google.android.gms.internal.home.zzy.zza(session);
    this.zzb = com.google.android.gms.internal.home.zzp.zza(callback);
    try {
      // A parse failure is rethrown as an unchecked RuntimeException wrapping the InvalidMessageException.
      this.zzc = (zzbli) zzbli.zzf().zzb(payload);
    } catch (InvalidMessageException e) {
      throw new RuntimeException(e);
    }
    this.zzd = extras;
  }

  /**
   * Called by zzl.zza; like the other setters it overwrites with no validation.
   */
  void zza(com.google.android.gms.internal.home.zzz session) {
    this.zza = session;
  }

  void zzb(com.google.android.gms.internal.home.zzq callback) {
    this.zzb = callback;
  }

  void zzc(zzbli payload) {
    this.zzc = payload;
  }

  void zzd(zzaa extras) {
    this.zzd = extras;
  }
}
