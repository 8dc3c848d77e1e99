/*
 * Accepts the optional arguments of a SetActiveDataset request, ignores them and always returns
 * Unit.
 */
package com.google.home.matter.standard

private object ThreadBorderRouterSetActiveDatasetOptionalArgsNoOp :
  (ThreadBorderRouterManagementTrait.SetActiveDatasetRequestCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: ThreadBorderRouterManagementTrait.SetActiveDatasetRequestCommand.OptionalArgs) = Unit
}
