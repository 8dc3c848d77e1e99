/*
 * Accepts every QueryImage optional argument set, returning Unit without inspecting any field.
 */
package com.google.home.matter.standard

internal object QueryImageOptionalArgsValidator :
  Function1<OtaSoftwareUpdateProviderTrait.QueryImageCommand.OptionalArgs, Unit> {
  override fun invoke(p1: OtaSoftwareUpdateProviderTrait.QueryImageCommand.OptionalArgs) {}
}
