package com.google.android.gms.internal.home;

/** Parses messages of the type of a default instance. */
public class DefaultInstanceParser implements ProtoMessageParser {

  private final GeneratedMessage zza;

  public DefaultInstanceParser(GeneratedMessage defaultInstance) {
    this.zza = defaultInstance;
  }

  @Override
  public Object zzb(byte[] data) throws InvalidMessageException {
    return ReflectiveMessageCodec.zzd(zza, data);
  }
}
