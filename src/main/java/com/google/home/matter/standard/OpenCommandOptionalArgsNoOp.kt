package com.google.home.matter.standard

/** Invoker for noop for optional args for [OpenCommand]. */
internal object OpenCommandOptionalArgsNoOp :
  kotlin.jvm.functions.Function1<ValveConfigurationAndControlTrait.OpenCommand.OptionalArgs, Unit> {
  /**
   * The body is empty, so every optional argument keeps its initial value.
   */
  override fun invoke(optionalArgs: ValveConfigurationAndControlTrait.OpenCommand.OptionalArgs) {}
}
