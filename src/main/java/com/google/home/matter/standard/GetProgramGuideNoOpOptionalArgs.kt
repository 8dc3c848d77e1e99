/*
 * Optional-args block for GetProgramGuide that sets nothing on the args it receives.
 */
package com.google.home.matter.standard

internal object GetProgramGuideNoOpOptionalArgs :
  (ChannelTrait.GetProgramGuideCommand.OptionalArgs) -> Unit {
  override operator fun invoke(args: ChannelTrait.GetProgramGuideCommand.OptionalArgs) {
    // No-op
  }
}
