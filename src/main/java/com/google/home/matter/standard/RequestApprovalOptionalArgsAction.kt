/*
 * Function object for RequestCommissioningApprovalCommand optional arguments; its invoke returns
 * Unit without reading or changing them, and one instance is shared.
 */
package com.google.home.matter.standard

internal class RequestApprovalOptionalArgsAction private constructor() : Function1<CommissionerControlTrait.RequestCommissioningApprovalCommand.OptionalArgs, Unit> {

  override fun invoke(args: CommissionerControlTrait.RequestCommissioningApprovalCommand.OptionalArgs) = Unit

  companion object {
    val instance = RequestApprovalOptionalArgsAction()
  }
}
