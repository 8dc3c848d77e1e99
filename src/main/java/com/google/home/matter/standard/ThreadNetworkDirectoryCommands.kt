package com.google.home.matter.standard

import com.google.home.BatchableCommand

/**
 * The commands of the ThreadNetworkDirectory cluster: each sends at once, or as a Batchable form that builds the
 * same request unsent.
 */
interface ThreadNetworkDirectoryCommands {
  suspend fun addNetwork(operationalDataset: ByteArray): Unit

  fun addNetworkBatchable(operationalDataset: ByteArray): BatchableCommand<Unit>

  suspend fun removeNetwork(extendedPanId: ByteArray): Unit

  fun removeNetworkBatchable(extendedPanId: ByteArray): BatchableCommand<Unit>

  suspend fun getOperationalDataset(extendedPanId: ByteArray): ThreadNetworkDirectoryTrait.GetOperationalDatasetCommand.Response

  fun getOperationalDatasetBatchable(extendedPanId: ByteArray): BatchableCommand<ThreadNetworkDirectoryTrait.GetOperationalDatasetCommand.Response>
}
