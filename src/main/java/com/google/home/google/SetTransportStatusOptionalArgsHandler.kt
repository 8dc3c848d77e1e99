/*
 * Singleton function over SetTransportStatus optional arguments; calling it does nothing with
 * them.
 */
package com.google.home.google

internal object SetTransportStatusOptionalArgsHandler :
  (com.google.home.google.PushAvStreamTransportTrait.SetTransportStatusCommand.OptionalArgs) -> Unit {
  /**
   * Declared as an operator, so callers can invoke the object with plain call syntax.
   */
  override operator fun invoke(
    its: com.google.home.google.PushAvStreamTransportTrait.SetTransportStatusCommand.OptionalArgs
  ) {}
}
