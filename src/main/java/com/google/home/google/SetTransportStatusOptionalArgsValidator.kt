/*
 * Singleton function that takes SetTransportStatus optional arguments and returns without checking
 * any field.
 */
package com.google.home.google

internal object SetTransportStatusOptionalArgsValidator :
  (com.google.home.google.PushAvStreamTransportTrait.SetTransportStatusCommand.OptionalArgs) -> Unit {
  /**
   * No field is read here, so every argument value passes without an exception.
   */
  override fun invoke(
    value: com.google.home.google.PushAvStreamTransportTrait.SetTransportStatusCommand.OptionalArgs
  ) {}
}
