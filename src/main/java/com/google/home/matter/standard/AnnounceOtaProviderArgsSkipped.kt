/*
 * Keeps a private empty OptionalArgs lambda, so applying it changes nothing on the command.
 */
package com.google.home.matter.standard

private object AnnounceOtaProviderArgsSkipped {
  val instance: OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.OptionalArgs.() -> Unit =
    {}
}
