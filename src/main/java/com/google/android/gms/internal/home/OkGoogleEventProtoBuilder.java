/*
 * Builder for OkGoogleEventProto whose one setter calls zzB, stores the string through the
 * message's zzd and returns this for chaining.
 */
package com.google.android.gms.internal.home;

public final class OkGoogleEventProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  public final OkGoogleEventProtoBuilder zza(String value) {
    zzB();
    ((OkGoogleEventProto) zza).zzd(value);
    return this;
  }

  OkGoogleEventProtoBuilder(byte[] bs) {
    super(OkGoogleEventProto.zze);
  }
}
