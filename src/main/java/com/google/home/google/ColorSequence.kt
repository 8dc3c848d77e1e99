package com.google.home.google

import com.google.android.gms.internal.home.zzqq
import com.google.android.gms.internal.home.zzqr

/**
 * Both proto conversions map element by element, so the order and length of colors are kept.
 */
data class ColorSequence(val colors: List<Color>) {

  /**
   * Represent the color.
   */
  enum class Color(val proto: zzqq) {
    /** Unspecified color */
    UNSPECIFIED_COLOR(zzqq.UNSPECIFIED_COLOR),

    /** White color */
    WHITE(zzqq.WHITE),

    /** Red color */
    RED(zzqq.RED),

    /** Orange color */
    ORANGE(zzqq.ORANGE),

    /** Yellow color */
    YELLOW(zzqq.YELLOW),

    /** Green color */
    GREEN(zzqq.GREEN),

    /** Blue color */
    BLUE(zzqq.BLUE),

    /** Purple color */
    PURPLE(zzqq.PURPLE);

    fun toProto(): zzqq = proto

    companion object {
      /** Parse from proto */
      fun fromProto(proto: zzqq): Color =
        values().find { it.proto == proto } ?: UNSPECIFIED_COLOR
    }
  }

  /** Converts [ColorSequence] to its proto form. */
  fun toProto(): zzqr = zzqr.zzb().apply { zza(colors.map { it.toProto() }) }.zzJ() as zzqr

  /**
   * toObject is an extension on zzqr, so callers need this companion in scope to use it.
   */
  companion object {

    /** Converts the proto form to [ColorSequence]. */
    fun zzqr.toObject(): ColorSequence = ColorSequence(zza().map { Color.fromProto(it as zzqq) })
  }
}
