/*
 * Takes QueryImage optional arguments and returns without reading, changing or rejecting them.
 */
package com.google.home.matter.standard

internal object QueryImageOptionalArgsChecker :
  Function1<OtaSoftwareUpdateProviderTrait.QueryImageCommand.OptionalArgs, Unit> {
  override fun invoke(p1: OtaSoftwareUpdateProviderTrait.QueryImageCommand.OptionalArgs) {}
}
