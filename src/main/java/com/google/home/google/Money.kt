package com.google.home.google

import com.google.android.gms.internal.home.zzbph
import com.google.android.gms.internal.home.zzbpi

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
  internal constructor(proto: zzbpi) : this(proto.zzc(), proto.zzf(), proto.zzg())

  /**
   * Writes the same three fields the internal constructor reads. With units = 1 and nanos =
   * 500_000_000 the amount is 1.5 units.
   */
  fun toProto(): zzbpi {
    val builder: zzbph = zzbpi.zzh()

    builder.zza(currencyCode)
    builder.zzb(units)
    builder.zzc(nanos)

    return builder.zzJ() as zzbpi
  }

  internal companion object {
    fun zzbpi.toObject(): Money =
      Money(
        currencyCode = this.zzc(),
        units = this.zzf(),
        nanos = this.zzg(),
      )
  }
}
