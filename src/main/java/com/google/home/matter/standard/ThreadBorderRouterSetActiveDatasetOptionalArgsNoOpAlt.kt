/*
 * Takes SetActiveDataset optional arguments and leaves them as they are; invoke returns Unit
 * without reading its argument.
 */
package com.google.home.matter.standard

private object ThreadBorderRouterSetActiveDatasetOptionalArgsNoOpAlt :
  (ThreadBorderRouterManagementTrait.SetActiveDatasetRequestCommand.OptionalArgs) -> Unit {
  override operator fun invoke(p1: ThreadBorderRouterManagementTrait.SetActiveDatasetRequestCommand.OptionalArgs) = Unit
}
