/*
 * Writes a ChannelInfoStruct list into the channelList slot of a GetProgramGuide request's field
 * map; calling again replaces the earlier value.
 */
package com.google.home.matter.standard

@Suppress("ClassName", "PublicApiImplicitType")
internal class ChannelListFieldSetter(private val fields: MutableMap<in ChannelTrait.GetProgramGuideCommand.Request.CommandFields, Any?>) :
  (List<ChannelTrait.ChannelInfoStruct>) -> Unit {
  override operator fun invoke(value: List<ChannelTrait.ChannelInfoStruct>) {
    fields[ChannelTrait.GetProgramGuideCommand.Request.CommandFields.channelList] = value
  }
}
