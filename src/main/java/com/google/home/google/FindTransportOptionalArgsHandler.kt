/*
 * Singleton function over FindTransport optional arguments; calling it leaves the arguments
 * untouched.
 */
package com.google.home.google

internal object FindTransportOptionalArgsHandler :
  (com.google.home.google.PushAvStreamTransportTrait.FindTransportCommand.OptionalArgs) -> Unit {
  /**
   * Declared as an operator, so it can be called with plain call syntax.
   */
  override operator fun invoke(
    value: com.google.home.google.PushAvStreamTransportTrait.FindTransportCommand.OptionalArgs
  ) {}
}
