/*
 * Stores a RecordingFlagBitmap under the recordingFlag key of a GetProgramGuide request's field
 * map, overwriting any value set before.
 */
package com.google.home.matter.standard

@Suppress("ClassName", "PublicApiImplicitType")
internal class RecordingFlagFieldSetter(private val fields: MutableMap<in ChannelTrait.GetProgramGuideCommand.Request.CommandFields, Any?>) :
  (ChannelTrait.RecordingFlagBitmap) -> Unit {
  override operator fun invoke(value: ChannelTrait.RecordingFlagBitmap) {
    fields[ChannelTrait.GetProgramGuideCommand.Request.CommandFields.recordingFlag] = value
  }
}
