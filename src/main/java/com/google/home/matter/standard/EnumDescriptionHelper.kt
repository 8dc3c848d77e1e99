package com.google.home.matter.standard

/** The text the cluster enums give from toDescription(): their type key, "_", the entry's name. */
internal object EnumDescriptionHelper {
  fun describe(value: Enum<*>, typeKey: String): String = "${typeKey}_${value.name}"

  fun format(value: Enum<*>, typeKey: String): String = describe(value, typeKey)
}
