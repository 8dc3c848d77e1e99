package com.google.home.matter.standard

/** Stores the given responses list under the `responses` field of the request. */
private class PresentMessagesResponsesPutter(
  private val fields:
  MutableMap<MessagesTrait.PresentMessagesRequestCommand.Request.CommandFields, Any?>,
) : Function1<List<*>, Unit> {
  /**
   * Replaces any earlier value under `responses`; the list is stored as given, even when empty.
   */
  override operator fun invoke(it: List<*>) {
    fields[MessagesTrait.PresentMessagesRequestCommand.Request.CommandFields.responses] = it
  }
}
