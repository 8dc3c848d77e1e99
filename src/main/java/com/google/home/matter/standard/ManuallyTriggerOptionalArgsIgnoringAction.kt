package com.google.home.matter.standard

/** Action that takes optional arguments to ignore. */
internal val ManuallyTriggerOptionalArgsIgnoringAction:
  PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.OptionalArgs.() -> Unit =
  {}
