/*
 * Builder for zzajx, seeded with its default zzf. zza and zzb call zzB() and then set the
 * message's first and second string.
 */
package com.google.android.gms.internal.home;

public final class zzajw extends GeneratedMessageBuilder<zzajx, zzajw> implements MessageOrBuilder {
  zzajw() {
    super(zzajx.zzf);
  }

  public final zzajw zza(String value) {
    zzB();
    ((zzajx) this.zza).zzf(value);
    return this;
  }

  public final zzajw zzb(String value) {
    zzB();
    ((zzajx) this.zza).zzg(value);
    return this;
  }
}
