package com.google.home.matter.standard

import com.google.home.BatchableCommand

/**
 * Both methods take optional arguments as a builder lambda; the default empty lambda leaves every
 * optional field unset.
 */
interface ContentAppObserverCommands {
  /** Sends a content app message with the given encoding hint. */
  suspend fun contentAppMessage(
    encodingHint: String,
    optionalArgs: ContentAppObserverTrait.ContentAppMessageCommand.OptionalArgs.() -> Unit = {}
  ): ContentAppObserverTrait.ContentAppMessageCommand.Response
  /** Same as [contentAppMessage] but returned as a [BatchableCommand]. */
  fun contentAppMessageBatchable(
    encodingHint: String,
    optionalArgs: ContentAppObserverTrait.ContentAppMessageCommand.OptionalArgs.() -> Unit = {}
  ): BatchableCommand<ContentAppObserverTrait.ContentAppMessageCommand.Response>
}
