package com.google.android.gms.home.interaction;

import com.google.android.gms.internal.home.TimestampMessage;

/**
 * Builder for {@link zzaa}.
 */
public final class zzz {
  /**
   * One shared instance is returned by zzd. Setter names are shifted against zzaa: zza calls zzc,
   * and so on.
   */
  private final zzaa zza = new zzaa(null);

  public zzz zza(String name) {
    zza.zzc(name);
    return this;
  }

  /**
   * The flag is a boxed Boolean, so null is accepted here.
   */
  public zzz zzb(Boolean flag) {
    zza.zzd(flag);
    return this;
  }

  public zzz zzc(TimestampMessage options) {
    zza.zze(options);
    return this;
  }

  /**
   * Returns the instance filled by this builder.
   */
  public zzaa zzd() {
    return zza;
  }
}
