package com.google.home.matter.standard

/** A no-op configuration of the OptionalArgs for RetrieveLogsRequestCommand. */
internal object DiagnosticLogsArgsNoOp :
  Function1<DiagnosticLogsTrait.RetrieveLogsRequestCommand.OptionalArgs, Unit> {
  /**
   * Applies no optional arguments, leaving args exactly as received.
   */
  override fun invoke(args: DiagnosticLogsTrait.RetrieveLogsRequestCommand.OptionalArgs) {}
}
