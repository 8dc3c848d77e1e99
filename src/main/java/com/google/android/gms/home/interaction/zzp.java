/*
 * Moves four values through a safe parcel: two objects via asBinder() as fields 1 and 2, a zzblm
 * message's zzac() bytes as field 3, and a zzaa parcelable as field 4. The four-argument
 * constructor converts the binders with zzy.zza and zzah.zza and parses the bytes with
 * zzblm.zzf().zzb. Otherwise the empty byte[] constructor and the setters build the instance,
 * which zzo drives. The public accessor exposes only the extras.
 */
package com.google.android.gms.home.interaction;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.home.InvalidMessageException;
import com.google.android.gms.internal.home.zzblm;

public final class zzp extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zzp> CREATOR = new zzq();

  private com.google.android.gms.internal.home.zzz zza;
  private com.google.android.gms.internal.home.zzai zzb;
  private zzblm zzc;
  private zzaa zzd;

  private zzp() {
    // Always fails; not meant to be called.
    throw null;
  }

  // Creates an empty instance to be filled by the setters.
  zzp(byte[] unused) {}

  /**
   * Returns the extras set on this instance.
   */
  public zzaa zza() {
    return zzd;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof zzp) {
      zzp other = (zzp) o;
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
    // No null checks are made on zza, zzb or zzc, so an empty instance needs each of them set
    // before writing; only zzd may be null.
    SafeParcelWriter.writeIBinder(parcel, 1, zza.asBinder(), false);
    SafeParcelWriter.writeIBinder(parcel, 2, zzb.asBinder(), false);
    SafeParcelWriter.writeByteArray(parcel, 3, zzc.zzac(), false);
    // The caller's flags are passed through to the nested parcelable, and a null one is skipped.
    SafeParcelWriter.writeParcelable(parcel, 4, zzd, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  zzp(
      IBinder session,
      IBinder listener,
      byte[] payload,
      zzaa extras) throws InvalidMessageException {
    this.zza = com.google.android.gms.internal.home.zzy.zza(session);
    // Listener conversion comes after session conversion, and both finish before the payload is
    // parsed.
    this.zzb = com.google.android.gms.internal.home.zzah.zza(listener);
    try {
      // A parse failure is rethrown as an unchecked RuntimeException wrapping the InvalidMessageException.
      this.zzc = (zzblm) zzblm.zzf().zzb(payload);
    } catch (InvalidMessageException e) {
      // The unchecked wrapper means callers see a RuntimeException, not the
      // InvalidMessageException the signature declares.
      throw new RuntimeException(e);
    }
    this.zzd = extras;
  }

  /**
   * Setter names run one letter ahead of their fields: zzb sets zza, zzc sets zzb, zzd sets zzc
   * and zze sets zzd.
   */
  void zzb(com.google.android.gms.internal.home.zzz session) {
    this.zza = session;
  }

  void zzc(com.google.android.gms.internal.home.zzai listener) {
    this.zzb = listener;
  }

  void zzd(zzblm payload) {
    this.zzc = payload;
  }

  void zze(zzaa extras) {
    this.zzd = extras;
  }
}
