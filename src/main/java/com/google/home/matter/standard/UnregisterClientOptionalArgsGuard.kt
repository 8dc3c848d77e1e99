/*
 * Function object for UnregisterClient optional arguments whose invoke leaves them untouched.
 */
package com.google.home.matter.standard

internal object UnregisterClientOptionalArgsGuard
  : Function1<IcdManagementTrait.UnregisterClientCommand.OptionalArgs, Unit> {
  override fun invoke(args: IcdManagementTrait.UnregisterClientCommand.OptionalArgs) {
  }
}
