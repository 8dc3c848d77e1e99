package com.google.home.google

import com.google.android.gms.internal.home.InvalidMessageException
import com.google.home.HomeException

/** A parser interface to encode/decode data. */
public interface Parser<T> {
  /** Parses raw encoded data into a T instance. */
  @Throws(InvalidMessageException::class, HomeException::class)
  public fun parseFrom(byteArray: ByteArray): T

  /** Encodes to raw ByteArray. */
  @Throws(InvalidMessageException::class)
  public fun encode(payload: T): ByteArray
}
