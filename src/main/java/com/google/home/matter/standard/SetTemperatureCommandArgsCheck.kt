package com.google.home.matter.standard

/**
 * An empty optional-arguments block for the SetTemperature command.
 */
internal object SetTemperatureCommandArgsCheck :
  (TemperatureControlTrait.SetTemperatureCommand.OptionalArgs) -> Unit {

  /**
   * The with block is empty, so nothing is checked and args stay untouched.
   */
  override fun invoke(args: TemperatureControlTrait.SetTemperatureCommand.OptionalArgs) =
    with(args) {
    }
}
