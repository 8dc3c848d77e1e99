/*
 * Accepts RegisterClient optional arguments and returns without reading or changing them.
 */
package com.google.home.matter.standard

internal object RegisterClientOptionalArgsCheck
  : Function1<IcdManagementTrait.RegisterClientCommand.OptionalArgs, Unit> {
  override fun invoke(args: IcdManagementTrait.RegisterClientCommand.OptionalArgs) {
  }
}
