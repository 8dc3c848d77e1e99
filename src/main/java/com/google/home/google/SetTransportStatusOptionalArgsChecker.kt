/*
 * Singleton that can be passed wherever a function taking SetTransportStatus optional arguments is
 * expected.
 */
package com.google.home.google

internal object SetTransportStatusOptionalArgsChecker :
  (com.google.home.google.PushAvStreamTransportTrait.SetTransportStatusCommand.OptionalArgs) -> Unit {
  /**
   * The empty body reads no field, so each call returns Unit at once.
   */
  override operator fun invoke(
    its: com.google.home.google.PushAvStreamTransportTrait.SetTransportStatusCommand.OptionalArgs
  ) {}
}
