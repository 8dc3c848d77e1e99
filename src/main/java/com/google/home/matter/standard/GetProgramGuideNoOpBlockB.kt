/*
 * Optional-args block for GetProgramGuide that leaves the args object unchanged.
 */
package com.google.home.matter.standard

internal object GetProgramGuideNoOpBlockB : (ChannelTrait.GetProgramGuideCommand.OptionalArgs) -> Unit {
  override operator fun invoke(args: ChannelTrait.GetProgramGuideCommand.OptionalArgs) {
    // No-op
  }
}
