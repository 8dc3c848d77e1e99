/*
 * Takes RegisterClient optional arguments and returns Unit without modifying the arguments.
 */
package com.google.home.matter.standard

internal object RegisterClientOptionalArgsInitializer
  : Function1<IcdManagementTrait.RegisterClientCommand.OptionalArgs, Unit> {
  override fun invoke(args: IcdManagementTrait.RegisterClientCommand.OptionalArgs) {
  }
}
