package com.google.home.matter.standard

import com.google.home.BatchableCommand

/**
 * Available commands for the ThreadBorderRouterManagement cluster.
 */
public interface ThreadBorderRouterManagementCommands {
  /**
   * Sends the GetActiveDatasetRequest command.
   */
  public suspend fun getActiveDatasetRequest():
      ThreadBorderRouterManagementTrait.GetActiveDatasetRequestCommand.Response

  /**
   * Returns the GetActiveDatasetRequest command in a batchable form.
   */
  public fun getActiveDatasetRequestBatchable(): 
      BatchableCommand<ThreadBorderRouterManagementTrait.GetActiveDatasetRequestCommand.Response>

  /**
   * Sends the GetPendingDatasetRequest command.
   */
  public suspend fun getPendingDatasetRequest():
      ThreadBorderRouterManagementTrait.GetPendingDatasetRequestCommand.Response

  /**
   * Returns the GetPendingDatasetRequest command in a batchable form.
   */
  public fun getPendingDatasetRequestBatchable(): 
      BatchableCommand<ThreadBorderRouterManagementTrait.GetPendingDatasetRequestCommand.Response>

  /**
   * Sends the SetActiveDatasetRequest command.
   */
  public suspend fun setActiveDatasetRequest(
    activeDataset: ByteArray,
    optionalArgs: ThreadBorderRouterManagementTrait.SetActiveDatasetRequestCommand.OptionalArgs.() -> Unit =
        {},
  ) 

  /**
   * Returns the SetActiveDatasetRequest command in a batchable form.
   */
  public fun setActiveDatasetRequestBatchable(
    activeDataset: ByteArray,
    optionalArgs: ThreadBorderRouterManagementTrait.SetActiveDatasetRequestCommand.OptionalArgs.() -> Unit = {},
  ): BatchableCommand<Unit>

  /**
   * Sends the SetPendingDatasetRequest command.
   */
  public suspend fun setPendingDatasetRequest(
    pendingDataset: ByteArray,
  ) 

  /**
   * Returns the SetPendingDatasetRequest command in a batchable form.
   */
  public fun setPendingDatasetRequestBatchable(
    pendingDataset: ByteArray,
  ): BatchableCommand<Unit>

  }
