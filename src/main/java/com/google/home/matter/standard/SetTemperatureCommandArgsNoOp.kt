package com.google.home.matter.standard

/**
 * A no-op implementation for applying custom arguments to the SetTemperature command.
 */
internal object SetTemperatureCommandArgsNoOp :
  (TemperatureControlTrait.SetTemperatureCommand.OptionalArgs) -> Unit {

  /**
   * The with block is empty, so args are left untouched and Unit is returned.
   */
  override fun invoke(args: TemperatureControlTrait.SetTemperatureCommand.OptionalArgs) =
    with(args) {
    }
}
