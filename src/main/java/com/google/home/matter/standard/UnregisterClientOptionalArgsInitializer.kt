/*
 * Takes UnregisterClient optional arguments and returns Unit without modifying the arguments.
 */
package com.google.home.matter.standard

internal object UnregisterClientOptionalArgsInitializer
  : Function1<IcdManagementTrait.UnregisterClientCommand.OptionalArgs, Unit> {
  override fun invoke(args: IcdManagementTrait.UnregisterClientCommand.OptionalArgs) {
  }
}
