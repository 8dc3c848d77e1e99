/*
 * Same empty optional-args callback as the other validator, held in a separate object.
 */
package com.google.home.matter.standard

/** No-op configuration of the optional arguments. */
internal object ManuallyTriggerOptionalArgsValidatorB :
  (PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.OptionalArgs) -> Unit {
  /**
   * Empty body; the arguments are left untouched.
   */
  override fun invoke(
    optionalArgs: PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.OptionalArgs
  ) {}
}
