/*
 * Holds an empty receiver lambda that sets none of AnnounceOtaProviderCommand's optional
 * arguments.
 */
package com.google.home.matter.standard

private object AnnounceOtaProviderArgsIgnored {
  val instance: OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.OptionalArgs.() -> Unit =
    {}
}
