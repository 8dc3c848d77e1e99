/*
 * Shared initializer for LaunchUrl optional arguments; its body is empty, so invoking it changes
 * nothing.
 */
package com.google.home.matter.standard

internal class ContentLauncherLaunchUrlArgsInitializer private constructor()
  : (ContentLauncherTrait.LaunchUrlCommand.OptionalArgs) -> Unit {

  override fun invoke(args: ContentLauncherTrait.LaunchUrlCommand.OptionalArgs) { }

  companion object {
    val instance = ContentLauncherLaunchUrlArgsInitializer()
  }
}
