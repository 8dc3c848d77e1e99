/*
 * Sets the externalIdList entry of a GetProgramGuide request's field map to the given
 * AdditionalInfoStruct list; repeated calls overwrite rather than append.
 */
package com.google.home.matter.standard

@Suppress("ClassName", "PublicApiImplicitType")
internal class ExternalIdListFieldSetter(private val fields: MutableMap<in ChannelTrait.GetProgramGuideCommand.Request.CommandFields, Any?>) :
  (List<ChannelTrait.AdditionalInfoStruct>) -> Unit {
  override operator fun invoke(value: List<ChannelTrait.AdditionalInfoStruct>) {
    fields[ChannelTrait.GetProgramGuideCommand.Request.CommandFields.externalIdList] = value
  }
}
