/*
 * Wraps a SendCommandsResponse so it can cross a Parcel as field 1, holding the bytes produced by
 * zzac(). The package-private byte[] constructor turns those bytes back into the message through
 * SendCommandsResponse.zzh().zzb. equals and hashCode depend on that single message, null-safely.
 */
package com.google.android.gms.home.interaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.home.InvalidMessageException;
import com.google.android.gms.internal.home.SendCommandsResponse;

public final class SendCommandsResponseParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<SendCommandsResponseParcel> CREATOR = new SendCommandsResponseParcelCreator();

  /**
   * Null when the private no-arg constructor was used; the zza() accessor then returns null too.
   */
  private SendCommandsResponse zza;

  private SendCommandsResponseParcel() {}

  /**
   * Returns the parsed payload.
   */
  public SendCommandsResponse zza() {
    return zza;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof SendCommandsResponseParcel) {
      SendCommandsResponseParcel other = (SendCommandsResponseParcel) o;
      return Objects.equal(zza, other.zza);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(zza);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    // A null message is skipped, so field 1 is absent from the parcel instead of being written as
    // null.
    SafeParcelWriter.writeByteArray(
      parcel, 1, zza == null ? null : zza.zzac(), false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }

  SendCommandsResponseParcel(byte[] payload) throws InvalidMessageException {
    try {
      // Parse errors are rethrown unchecked, so callers catching only InvalidMessageException will
      // not see them.
      this.zza = (SendCommandsResponse) SendCommandsResponse.zzh().zzb(payload);
    } catch (InvalidMessageException e) {
      throw new RuntimeException(e);
    }
  }
}
