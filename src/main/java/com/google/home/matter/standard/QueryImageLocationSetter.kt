/*
 * Stores the given string in the constructor's map under the QueryImage location field key.
 */
package com.google.home.matter.standard

internal class QueryImageLocationSetter(private val map: MutableMap<Any, Any>) :
  Function1<String, Unit> {
  override fun invoke(p1: String) {
    map[OtaSoftwareUpdateProviderTrait.QueryImageCommand.Request.CommandFields.location] = p1
  }
}
