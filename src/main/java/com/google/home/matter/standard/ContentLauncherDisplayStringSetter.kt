/*
 * Stores a string under the LaunchUrl request's displayString key in a caller-owned field map.
 */
package com.google.home.matter.standard

internal class ContentLauncherDisplayStringSetter
constructor(private val fields: MutableMap<Any?, Any?>) : (String) -> Unit {
  override fun invoke(value: String) {
    fields[ContentLauncherTrait.LaunchUrlCommand.Request.CommandFields.displayString] = value
  }
}
