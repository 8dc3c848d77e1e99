/*
 * Singleton function that takes FindTransport optional arguments and returns without checking any
 * field.
 */
package com.google.home.google

internal object FindTransportOptionalArgsValidator :
  (com.google.home.google.PushAvStreamTransportTrait.FindTransportCommand.OptionalArgs) -> Unit {
  /**
   * No field is read here, so every argument value passes without an exception.
   */
  override fun invoke(
    its: com.google.home.google.PushAvStreamTransportTrait.FindTransportCommand.OptionalArgs
  ) {}
}
