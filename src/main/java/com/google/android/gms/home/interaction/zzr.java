package com.google.android.gms.home.interaction;

import com.google.android.gms.internal.home.SendCommandsRequest;

/**
 * Builder for {@link zzs}.
 */
public final class zzr {
  /**
   * One shared instance: zzd returns it, and later setter calls still change it.
   */
  private final zzs zza = new zzs(null);

  public zzr zza(com.google.android.gms.internal.home.zzaf session) {
    zza.zza(session);
    return this;
  }

  public zzr zzb(SendCommandsRequest payload) {
    zza.zzb(payload);
    return this;
  }

  public zzr zzc(zzaa info) {
    zza.zzc(info);
    return this;
  }

  /**
   * Returns the instance filled by this builder.
   */
  public zzs zzd() {
    return zza;
  }
}
