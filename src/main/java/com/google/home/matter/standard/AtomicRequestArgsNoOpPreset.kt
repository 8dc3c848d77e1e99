package com.google.home.matter.standard

internal object AtomicRequestArgsNoOpPreset :
  (ThermostatTrait.AtomicRequestCommand.OptionalArgs) -> Unit {

  /**
   * The args are never read; the only effect is touching Thermostat's companion object.
   */
  override fun invoke(args: ThermostatTrait.AtomicRequestCommand.OptionalArgs) {
    // Reads the companion's marker field; the value is unused.
    Thermostat.Companion
  }
}
