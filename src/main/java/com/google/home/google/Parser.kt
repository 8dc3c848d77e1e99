package com.google.home.google

import com.google.android.gms.internal.home.zzbga
import com.google.home.HomeException

/** A parser interface to encode/decode data. */
public interface Parser<T> {
  /** Parses raw encoded data into a T instance. */
  @Throws(zzbga::class, HomeException::class)
  public fun parseFrom(byteArray: ByteArray): T

  /** Encodes to raw ByteArray. */
  @Throws(zzbga::class)
  public fun encode(payload: T): ByteArray
}
