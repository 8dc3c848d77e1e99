package com.google.home.google

import com.google.android.gms.internal.home.SequenceColorProto
import com.google.android.gms.internal.home.ColorSequenceProto

/**
 * Both proto conversions map element by element, so the order and length of colors are kept.
 */
data class ColorSequence(val colors: List<Color>) {

  /**
   * Represent the color.
   */
  enum class Color(val proto: SequenceColorProto) {
    /** Unspecified color */
    UNSPECIFIED_COLOR(SequenceColorProto.UNSPECIFIED_COLOR),

    /** White color */
    WHITE(SequenceColorProto.WHITE),

    /** Red color */
    RED(SequenceColorProto.RED),

    /** Orange color */
    ORANGE(SequenceColorProto.ORANGE),

    /** Yellow color */
    YELLOW(SequenceColorProto.YELLOW),

    /** Green color */
    GREEN(SequenceColorProto.GREEN),

    /** Blue color */
    BLUE(SequenceColorProto.BLUE),

    /** Purple color */
    PURPLE(SequenceColorProto.PURPLE);

    fun toProto(): SequenceColorProto = proto

    companion object {
      /** Parse from proto */
      fun fromProto(proto: SequenceColorProto): Color =
        values().find { it.proto == proto } ?: UNSPECIFIED_COLOR
    }
  }

  /** Converts [ColorSequence] to its proto form. */
  fun toProto(): ColorSequenceProto = ColorSequenceProto.zzb().apply { zza(colors.map { it.toProto() }) }.zzJ() as ColorSequenceProto

  /**
   * toObject is an extension on ColorSequenceProto, so callers need this companion in scope to use it.
   */
  companion object {

    /** Converts the proto form to [ColorSequence]. */
    fun ColorSequenceProto.toObject(): ColorSequence = ColorSequence(zza().map { Color.fromProto(it as SequenceColorProto) })
  }
}
