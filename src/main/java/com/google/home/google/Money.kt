package com.google.home.google

import com.google.android.gms.internal.home.MoneyProtoBuilder
import com.google.android.gms.internal.home.MoneyProto

/**
 * Represents an amount of money with its currency type.
 */
public data class Money(
  /** The currency code. */
  val currencyCode: String = "",

  /** The whole units of the amount. */
  val units: Long = 0L,

  /** Number of nano (10^-9) units of the amount. */
  val nanos: Int = 0,
) {
  internal constructor(proto: MoneyProto) : this(proto.zzc(), proto.zzf(), proto.zzg())

  /**
   * Writes the same three fields the internal constructor reads. With units = 1 and nanos =
   * 500_000_000 the amount is 1.5 units.
   */
  fun toProto(): MoneyProto {
    val builder: MoneyProtoBuilder = MoneyProto.zzh()

    builder.zza(currencyCode)
    builder.zzb(units)
    builder.zzc(nanos)

    return builder.zzJ() as MoneyProto
  }

  internal companion object {
    fun MoneyProto.toObject(): Money =
      Money(
        currencyCode = this.zzc(),
        units = this.zzf(),
        nanos = this.zzg(),
      )
  }
}
