package com.google.home.matter.standard

import com.google.home.BatchableCommand

/** A collection of commands on the Diagnostic Logs of a device. */
public interface DiagnosticLogsCommands {

  /** Asynchronously sends a RetrieveLogsRequest command request. */
  public suspend fun retrieveLogsRequest(
    intent: DiagnosticLogsTrait.IntentEnum,
    requestedProtocol: DiagnosticLogsTrait.TransferProtocolEnum,
    optionalArgs: (DiagnosticLogsTrait.RetrieveLogsRequestCommand.OptionalArgs.() -> Unit) =
      {},
  ): DiagnosticLogsTrait.RetrieveLogsRequestCommand.Response

  /** Returns a RetrieveLogsRequest BatchableCommand that can be used to invoke this command. */
  public fun retrieveLogsRequestBatchable(
    intent: DiagnosticLogsTrait.IntentEnum,
    requestedProtocol: DiagnosticLogsTrait.TransferProtocolEnum,
    optionalArgs: (DiagnosticLogsTrait.RetrieveLogsRequestCommand.OptionalArgs.() -> Unit) =
      {},
  ): BatchableCommand<DiagnosticLogsTrait.RetrieveLogsRequestCommand.Response>
}
