package com.google.home.google

/** Readable descriptions of the Google cluster enums: the enum's type key and the entry's name. */
internal object EnumDescriptionHelper {
  fun describe(value: Enum<*>, typeKey: String): String = "$typeKey.${value.name}"
}

internal fun describeEnum(value: Enum<*>, typeKey: String): String =
  EnumDescriptionHelper.describe(value, typeKey)
