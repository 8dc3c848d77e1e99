package com.google.android.gms.internal.home;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable run of bytes. */
public final class zzbed {

  public static final zzbed zza = new zzbed(new byte[0]);

  private final byte[] zzb;

  private zzbed(byte[] bytes) {
    this.zzb = bytes;
  }

  public static zzbed zzm(byte[] bytes, int offset, int length) {
    return new zzbed(Arrays.copyOfRange(bytes, offset, offset + length));
  }

  public static zzbed zzn(String text) {
    return new zzbed(text.getBytes(StandardCharsets.UTF_8));
  }

  public byte[] zzx() {
    return zzb.clone();
  }

  public int zzd() {
    return zzb.length;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof zzbed && Arrays.equals(zzb, ((zzbed) other).zzb);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(zzb);
  }
}
