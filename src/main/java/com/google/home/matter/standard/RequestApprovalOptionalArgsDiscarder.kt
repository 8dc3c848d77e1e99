/*
 * Shared no-op callback for RequestCommissioningApprovalCommand optional arguments: invoke accepts
 * the OptionalArgs and returns Unit, leaving them untouched.
 */
package com.google.home.matter.standard

internal class RequestApprovalOptionalArgsDiscarder private constructor() : Function1<CommissionerControlTrait.RequestCommissioningApprovalCommand.OptionalArgs, Unit> {

  override fun invoke(args: CommissionerControlTrait.RequestCommissioningApprovalCommand.OptionalArgs) = Unit
  companion object {
    val instance = RequestApprovalOptionalArgsDiscarder()
  }
}
