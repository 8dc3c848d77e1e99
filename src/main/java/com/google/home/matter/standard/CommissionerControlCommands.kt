/*
 * Declares each CommissionerControl command in two forms. The suspend form runs the command and
 * returns its result. The Batchable form returns a BatchableCommand that can be run later.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand

interface CommissionerControlCommands {

  suspend fun commissionNode(
    requestId: Long,
    responseTimeoutSeconds: UShort,
  ): CommissionerControlTrait.CommissionNodeCommand.Response

  fun commissionNodeBatchable(
    requestId: Long,
    responseTimeoutSeconds: UShort,
  ): BatchableCommand<CommissionerControlTrait.CommissionNodeCommand.Response>

  suspend fun requestCommissioningApproval(
    requestId: Long,
    vendorId: UShort,
    productId: UShort,
    optionalArgs:
      (CommissionerControlTrait.RequestCommissioningApprovalCommand.OptionalArgs) -> Unit =
      RequestApprovalOptionalArgsDiscarder.instance,
  )

  fun requestCommissioningApprovalBatchable(
    requestId: Long,
    vendorId: UShort,
    productId: UShort,
    optionalArgs:
      (CommissionerControlTrait.RequestCommissioningApprovalCommand.OptionalArgs) -> Unit =
      RequestApprovalOptionalArgsIgnorer.instance,
  ): BatchableCommand<Unit>
}
