package com.google.home.matter.standard

/** Invoker for noop for optional args for [OpenCommand]. */
internal object OpenCommandOptionalArgsNoOpAlt :
  kotlin.jvm.functions.Function1<ValveConfigurationAndControlTrait.OpenCommand.OptionalArgs, Unit> {
  /**
   * Also an empty body: nothing is set, so all optional arguments stay unchanged.
   */
  override fun invoke(optionalArgs: ValveConfigurationAndControlTrait.OpenCommand.OptionalArgs) {}
}
