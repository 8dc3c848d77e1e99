/*
 * Stores a string under the LaunchContent request's data key in a caller-owned field map.
 */
package com.google.home.matter.standard

internal class ContentLauncherLaunchContentDataSetter
constructor(private val fields: MutableMap<Any?, Any?>) : (String) -> Unit {
  override fun invoke(value: String) {
    fields[ContentLauncherTrait.LaunchContentCommand.Request.CommandFields.data] = value
  }
}
