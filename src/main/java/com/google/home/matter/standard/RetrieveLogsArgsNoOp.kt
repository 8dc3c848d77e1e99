package com.google.home.matter.standard

/** A no-op configuration of the OptionalArgs for RetrieveLogsRequestCommand. */
internal object RetrieveLogsArgsNoOp :
  Function1<DiagnosticLogsTrait.RetrieveLogsRequestCommand.OptionalArgs, Unit> {
  /**
   * Sets no optional arguments and returns Unit, leaving args unchanged.
   */
  override fun invoke(args: DiagnosticLogsTrait.RetrieveLogsRequestCommand.OptionalArgs) = Unit
}
