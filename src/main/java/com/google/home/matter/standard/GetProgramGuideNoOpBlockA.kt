/*
 * Optional-args block for GetProgramGuide that changes nothing, leaving the passed args object
 * untouched.
 */
package com.google.home.matter.standard

internal object GetProgramGuideNoOpBlockA :
  (ChannelTrait.GetProgramGuideCommand.OptionalArgs) -> Unit {
  override operator fun invoke(args: ChannelTrait.GetProgramGuideCommand.OptionalArgs) {
    // No-op
  }
}
