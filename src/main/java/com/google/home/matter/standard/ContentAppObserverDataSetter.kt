/*
 * Stores a given string under the ContentAppMessage request's data key in a caller-owned field
 * map.
 */
package com.google.home.matter.standard

internal class ContentAppObserverDataSetter
constructor(private val fields: MutableMap<Any?, Any?>) : (String) -> Unit {
  override fun invoke(value: String) {
    fields[ContentAppObserverTrait.ContentAppMessageCommand.Request.CommandFields.data] = value
  }
}
