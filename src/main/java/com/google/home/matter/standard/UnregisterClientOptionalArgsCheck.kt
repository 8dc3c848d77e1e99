/*
 * Accepts UnregisterClient optional arguments and returns without reading or changing them.
 */
package com.google.home.matter.standard

internal object UnregisterClientOptionalArgsCheck
  : Function1<IcdManagementTrait.UnregisterClientCommand.OptionalArgs, Unit> {
  override fun invoke(args: IcdManagementTrait.UnregisterClientCommand.OptionalArgs) {
  }
}
