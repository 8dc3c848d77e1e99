/*
 * Stores a playback preferences struct under the LaunchContent request's playbackPreferences key
 * in a caller-owned field map, replacing any earlier entry.
 */
package com.google.home.matter.standard

internal class ContentLauncherPlaybackPreferencesSetter
constructor(private val fields: MutableMap<Any?, Any?>) : (ContentLauncherTrait.PlaybackPreferencesStruct) -> Unit {
  override fun invoke(value: ContentLauncherTrait.PlaybackPreferencesStruct) {
    fields[ContentLauncherTrait.LaunchContentCommand.Request.CommandFields.playbackPreferences] = value
  }
}
