/*
 * Accepts any AnnounceOtaProvider optional arguments and returns Unit without reading them.
 */
package com.google.home.matter.standard

internal object AnnounceOtaProviderOptionalArgsValidator :
  Function1<OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.OptionalArgs, Unit> {
  override fun invoke(p1: OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.OptionalArgs) {}
}
