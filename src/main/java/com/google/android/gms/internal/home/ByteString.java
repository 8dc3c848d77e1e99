/*
 * Holds its bytes in a private array that is fresh on every creation path and cloned by zzx on the
 * way out, so a ByteString cannot be changed after it is made; equality and hashing go by content.
 */
package com.google.android.gms.internal.home;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable run of bytes. */
public final class ByteString {

  public static final ByteString zza = new ByteString(new byte[0]);

  private final byte[] zzb;

  private ByteString(byte[] bytes) {
    this.zzb = bytes;
  }

  public static ByteString zzm(byte[] bytes, int offset, int length) {
    // copyOfRange pads with zeros when offset + length runs past the end of the array, and throws
    // for a negative length or an offset outside the array.
    return new ByteString(Arrays.copyOfRange(bytes, offset, offset + length));
  }

  public static ByteString zzn(String text) {
    return new ByteString(text.getBytes(StandardCharsets.UTF_8));
  }

  public byte[] zzx() {
    return zzb.clone();
  }

  public int zzd() {
    return zzb.length;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ByteString && Arrays.equals(zzb, ((ByteString) other).zzb);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(zzb);
  }
}
