/*
 * A one-argument function over present-messages optional arguments whose call reads nothing and
 * yields Unit.
 */
package com.google.home.matter.standard

private object PresentMessagesArgsNoOp :
  Function1<MessagesTrait.PresentMessagesRequestCommand.OptionalArgs, Unit> {
  override operator fun invoke(
    optionalArgs: MessagesTrait.PresentMessagesRequestCommand.OptionalArgs,
  ) = Unit
}
