package com.google.android.gms.home.interaction;

import com.google.android.gms.internal.home.SendCommandsRequest;

/**
 * Builder for {@link zzv}.
 */
public final class zzu {
  /**
   * One shared instance: zzd returns it, and later setter calls still change it.
   */
  private final zzv zza = new zzv(null);

  public zzu zza(com.google.android.gms.internal.home.zzac channel) {
    zza.zza(channel);
    return this;
  }

  public zzu zzb(SendCommandsRequest payload) {
    zza.zzb(payload);
    return this;
  }

  public zzu zzc(zzaa info) {
    zza.zzc(info);
    return this;
  }

  /**
   * Returns the instance filled by this builder.
   */
  public zzv zzd() {
    return zza;
  }
}
