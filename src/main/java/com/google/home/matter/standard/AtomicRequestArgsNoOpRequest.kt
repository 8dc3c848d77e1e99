/*
 * Accepts the optional arguments of an atomic request command and ignores them.
 */
package com.google.home.matter.standard

internal object AtomicRequestArgsNoOpRequest :
  (ThermostatTrait.AtomicRequestCommand.OptionalArgs) -> Unit {

  override fun invoke(args: ThermostatTrait.AtomicRequestCommand.OptionalArgs) {}
}
