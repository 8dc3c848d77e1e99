/*
 * Fills a single zzm through its package-private setters, with every method returning this for
 * chaining. zze returns that same instance, not a copy, so calls made after zze still change the
 * object already handed out.
 */
package com.google.android.gms.home.interaction;

import com.google.android.gms.internal.home.zzbli;

/**
 * Builder for {@link zzm}.
 */
public final class zzl {
  private final zzm zza = new zzm(null);

  public zzl zza(com.google.android.gms.internal.home.zzz session) {
    zza.zza(session);
    return this;
  }

  public zzl zzb(com.google.android.gms.internal.home.zzq callback) {
    zza.zzb(callback);
    return this;
  }

  public zzl zzc(zzbli payload) {
    zza.zzc(payload);
    return this;
  }

  public zzl zzd(zzaa info) {
    zza.zzd(info);
    return this;
  }

  /**
   * Returns the instance filled by this builder.
   */
  public zzm zze() {
    return zza;
  }
}
