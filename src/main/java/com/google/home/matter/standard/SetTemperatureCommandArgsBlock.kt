package com.google.home.matter.standard

/**
 * An empty optional-arguments block for the SetTemperature command.
 */
internal object SetTemperatureCommandArgsBlock :
  (TemperatureControlTrait.SetTemperatureCommand.OptionalArgs) -> Unit {

  /**
   * The with block is empty, so args are left untouched and Unit is returned.
   */
  override fun invoke(args: TemperatureControlTrait.SetTemperatureCommand.OptionalArgs) =
    with(args) {
    }
}
