/*
 * Function object for RegisterClient optional arguments whose invoke leaves them untouched.
 */
package com.google.home.matter.standard

internal object RegisterClientOptionalArgsGuard
  : Function1<IcdManagementTrait.RegisterClientCommand.OptionalArgs, Unit> {
  override fun invoke(args: IcdManagementTrait.RegisterClientCommand.OptionalArgs) {
  }
}
