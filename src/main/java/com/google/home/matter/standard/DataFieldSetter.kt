/*
 * Puts a ByteArray into the data slot of a GetProgramGuide request's field map, replacing any
 * earlier value.
 */
package com.google.home.matter.standard

@Suppress("ClassName", "PublicApiImplicitType")
internal class DataFieldSetter(private val fields: MutableMap<in ChannelTrait.GetProgramGuideCommand.Request.CommandFields, Any?>) :
  (ByteArray) -> Unit {
  override operator fun invoke(value: ByteArray) {
    fields[ChannelTrait.GetProgramGuideCommand.Request.CommandFields.data] = value
  }
}
