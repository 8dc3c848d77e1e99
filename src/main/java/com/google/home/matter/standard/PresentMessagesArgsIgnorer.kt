/*
 * Accepts optional arguments of a present-messages request and discards them, returning Unit.
 */
package com.google.home.matter.standard

private object PresentMessagesArgsIgnorer : Function1<
  MessagesTrait.PresentMessagesRequestCommand.OptionalArgs,
  Unit
  > {
  // The argument is never read.
  override operator fun invoke(
    optionalArgs: MessagesTrait.PresentMessagesRequestCommand.OptionalArgs,
  ) = Unit
}
