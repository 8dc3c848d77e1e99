/*
 * Records a PageTokenStruct under the pageToken key of a GetProgramGuide request's field map; a
 * later call replaces the earlier token.
 */
package com.google.home.matter.standard

@Suppress("ClassName", "PublicApiImplicitType")
internal class PageTokenFieldSetter(private val fields: MutableMap<in ChannelTrait.GetProgramGuideCommand.Request.CommandFields, Any?>) :
  (ChannelTrait.PageTokenStruct) -> Unit {
  override operator fun invoke(value: ChannelTrait.PageTokenStruct) {
    fields[ChannelTrait.GetProgramGuideCommand.Request.CommandFields.pageToken] = value
  }
}
