package com.google.android.gms.internal.home;

/** Parses messages of the type of a default instance. */
public class zzbfd implements zzbgz {

  private final zzbfi zza;

  public zzbfd(zzbfi defaultInstance) {
    this.zza = defaultInstance;
  }

  @Override
  public Object zzb(byte[] data) throws zzbga {
    return zzbhf.zzd(zza, data);
  }
}
