/*
 * Shared LaunchContent optional-argument initializer. The empty body means invoking it sets or
 * changes no argument.
 */
package com.google.home.matter.standard

internal class ContentLauncherLaunchContentDefaultArgs private constructor()
  : (ContentLauncherTrait.LaunchContentCommand.OptionalArgs) -> Unit {

  override fun invoke(args: ContentLauncherTrait.LaunchContentCommand.OptionalArgs) { }

  companion object {
    val instance = ContentLauncherLaunchContentDefaultArgs()
  }
}
