/*
 * Stores a branding information struct under the LaunchUrl request's brandingInformation key in a
 * caller-owned field map, replacing any earlier entry.
 */
package com.google.home.matter.standard

internal class ContentLauncherBrandingSetter
constructor(private val fields: MutableMap<Any?, Any?>) : (ContentLauncherTrait.BrandingInformationStruct) -> Unit {
  override fun invoke(value: ContentLauncherTrait.BrandingInformationStruct) {
    fields[ContentLauncherTrait.LaunchUrlCommand.Request.CommandFields.brandingInformation] = value
  }
}
