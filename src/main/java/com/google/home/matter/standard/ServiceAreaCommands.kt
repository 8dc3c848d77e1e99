package com.google.home.matter.standard

import com.google.home.BatchableCommand

/**
 * The commands of the ServiceArea cluster: each sends at once, or as a Batchable form that builds the
 * same request unsent.
 */
interface ServiceAreaCommands {
  suspend fun selectAreas(newAreas: List<UInt>): ServiceAreaTrait.SelectAreasCommand.Response

  fun selectAreasBatchable(newAreas: List<UInt>): BatchableCommand<ServiceAreaTrait.SelectAreasCommand.Response>

  suspend fun skipArea(skippedArea: UInt): ServiceAreaTrait.SkipAreaCommand.Response

  fun skipAreaBatchable(skippedArea: UInt): BatchableCommand<ServiceAreaTrait.SkipAreaCommand.Response>
}
