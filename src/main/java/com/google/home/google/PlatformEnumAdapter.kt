/*
 * Maps a raw enum value, given as a string or a numeric id, to the matching member of the given
 * array; when nothing matches, it logs the trait and type names and returns the member whose id is
 * -1.
 */
package com.google.home.google

/** Converts raw enum values into [PlatformEnum] entries, falling back to the entry whose id is -1. */
internal class PlatformEnumAdapter<RUNTIME : PlatformEnum>(private val values: Array<RUNTIME>) {
  /**
   * Found once at construction; `first` throws NoSuchElementException if no member has id -1.
   */
  private val unknownValue = values.first { it.id.toLong() == -1L }

  fun toRuntime(enumStringValue: String) =
    values
      .find { it.value == enumStringValue }
      ?: unknownValue.also {
        WhdmTraitLogger.logger
          .zzc()
          .zza(
            "Encountered an unknown value of $enumStringValue for an enum in ${it.traitId}/${it.typeName}"
          )
      }

  fun toRuntime(value: ULong) =
    values
      .find { it.id == value }
      ?: unknownValue.also {
        WhdmTraitLogger.logger
          .zzc()
          .zza(
            "Encountered an unknown value of ${value.toString()} for an enum in ${it.traitId}/${it.typeName}"
          )
      }
}
