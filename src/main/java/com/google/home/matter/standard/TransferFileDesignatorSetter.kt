package com.google.home.matter.standard

/** Stores a transferFileDesignator value in the RetrieveLogsRequestCommand field map. */
internal class TransferFileDesignatorSetter(
  private val fields: MutableMap<DiagnosticLogsTrait.RetrieveLogsRequestCommand.Request.CommandFields, Any?>
) : Function1<String, Unit> {
  /** Indicates that transferFileDesignator should use the specified raw value. */
  override fun invoke(value: String) =
    fields.put(DiagnosticLogsTrait.RetrieveLogsRequestCommand.Request.CommandFields.transferFileDesignator, value).let { Unit }
}
