/*
 * Lists the face library statuses with their wire numbers. FaceLibraryAttributesProto.zza maps the
 * numbers back.
 */
package com.google.android.gms.internal.home;

/** Whether a face library is available. */
public enum FaceLibraryStatusCode implements ProtoEnum {
  FACE_LIBRARY_STATUS_UNSPECIFIED(0),
  FACE_LIBRARY_STATUS_NOT_AVAILABLE(1),
  FACE_LIBRARY_STATUS_AVAILABLE(2),
  UNRECOGNIZED(-1);

  private final int zzb;

  FaceLibraryStatusCode(int number) {
    this.zzb = number;
  }

  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no number of its own, so ProtoEnumHelper.zza() supplies one.
    if (this == UNRECOGNIZED) {
      return ProtoEnumHelper.zza();
    }
    return zzb;
  }

  @Override
  public final String toString() {
    return Integer.toString(zzb);
  }
}
