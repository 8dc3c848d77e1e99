package com.google.home.matter.standard

/** A no-op configuration of the OptionalArgs for RetrieveLogsRequestCommand. */
internal object RetrieveLogsArgsCheck :
  Function1<DiagnosticLogsTrait.RetrieveLogsRequestCommand.OptionalArgs, Unit> {
  /**
   * Performs no check and sets nothing, leaving args as received.
   */
  override fun invoke(args: DiagnosticLogsTrait.RetrieveLogsRequestCommand.OptionalArgs) {
  }
}
