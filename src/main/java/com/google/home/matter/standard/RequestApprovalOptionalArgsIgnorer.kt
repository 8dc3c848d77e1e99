/*
 * Singleton callback that takes RequestCommissioningApprovalCommand OptionalArgs and does nothing
 * with them; the private constructor makes instance the only object.
 */
package com.google.home.matter.standard

internal class RequestApprovalOptionalArgsIgnorer private constructor() : Function1<CommissionerControlTrait.RequestCommissioningApprovalCommand.OptionalArgs, Unit> {

  override fun invoke(args: CommissionerControlTrait.RequestCommissioningApprovalCommand.OptionalArgs) = Unit
  companion object {
    val instance = RequestApprovalOptionalArgsIgnorer()
  }
}
