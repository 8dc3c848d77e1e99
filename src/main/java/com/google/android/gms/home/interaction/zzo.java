/*
 * Builds one zzp, returning this from each setter so calls can be chained. The names are shifted
 * by one letter: zza calls zzp.zzb, zzb calls zzc, zzc calls zzd and zzd calls zze. zze then
 * returns the same instance, so later calls still alter the object already returned.
 */
package com.google.android.gms.home.interaction;

import com.google.android.gms.internal.home.zzblm;

/**
 * Builder for {@link zzp}.
 */
public final class zzo {
  private final zzp zza = new zzp(null);

  public zzo zza(com.google.android.gms.internal.home.zzz session) {
    zza.zzb(session);
    return this;
  }

  public zzo zzb(com.google.android.gms.internal.home.zzai listener) {
    zza.zzc(listener);
    return this;
  }

  public zzo zzc(zzblm payload) {
    zza.zzd(payload);
    return this;
  }

  public zzo zzd(zzaa info) {
    zza.zze(info);
    return this;
  }

  /**
   * Returns the instance filled by this builder.
   */
  public zzp zze() {
    return zza;
  }
}
