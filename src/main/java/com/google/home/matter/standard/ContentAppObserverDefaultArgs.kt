/*
 * Shared initializer for ContentAppMessage optional arguments; its body is empty, so invoking it
 * changes nothing.
 */
package com.google.home.matter.standard

internal class ContentAppObserverDefaultArgs private constructor()
  : (ContentAppObserverTrait.ContentAppMessageCommand.OptionalArgs) -> Unit {

  override fun invoke(args: ContentAppObserverTrait.ContentAppMessageCommand.OptionalArgs) { }

  companion object {
    val instance = ContentAppObserverDefaultArgs()
  }
}
