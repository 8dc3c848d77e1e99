/*
 * Receives QueryImage optional arguments and discards them, returning Unit with no effect.
 */
package com.google.home.matter.standard

internal object QueryImageOptionalArgsIgnorer :
  Function1<OtaSoftwareUpdateProviderTrait.QueryImageCommand.OptionalArgs, Unit> {
  override fun invoke(p1: OtaSoftwareUpdateProviderTrait.QueryImageCommand.OptionalArgs) {}
}
