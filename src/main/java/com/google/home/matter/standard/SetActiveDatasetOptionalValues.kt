package com.google.home.matter.standard

import com.google.home.matter.serialization.OptionalValue

/** The optional arguments of SetActiveDatasetRequest as an automation command builds them. */
internal class SetActiveDatasetOptionalValues :
  ThreadBorderRouterManagementTrait.SetActiveDatasetRequestCommand.OptionalArgs {
  override var breadcrumb: OptionalValue<ULong> = OptionalValue.absent()

  fun breadcrumbAsOptional(): OptionalValue<ULong> = breadcrumb
}
