/*
 * Sets out what a caller can ask of the ZoneManagement cluster: add a two-dimensional Cartesian
 * zone, replace one by its zone id, delete it, and set or delete the trigger for a zone id. Each
 * Batchable call returns a BatchableCommand typed with the same result as its suspend partner.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand

/**
 * The commands of the ZoneManagement cluster: each sends at once, or as a Batchable form that builds the
 * same request unsent.
 */
interface ZoneManagementCommands {
  /**
   * Only creation yields data, a Response holding a zoneId; every other call here resolves to
   * Unit.
   */
  suspend fun createTwoDCartesianZone(zone: ZoneManagementTrait.TwoDCartesianZoneStruct): ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Response

  fun createTwoDCartesianZoneBatchable(zone: ZoneManagementTrait.TwoDCartesianZoneStruct): BatchableCommand<ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Response>

  suspend fun updateTwoDCartesianZone(zoneId: UShort, zone: ZoneManagementTrait.TwoDCartesianZoneStruct): Unit

  fun updateTwoDCartesianZoneBatchable(zoneId: UShort, zone: ZoneManagementTrait.TwoDCartesianZoneStruct): BatchableCommand<Unit>

  suspend fun removeZone(zoneId: UShort): Unit

  fun removeZoneBatchable(zoneId: UShort): BatchableCommand<Unit>

  suspend fun createOrUpdateTrigger(trigger: ZoneManagementTrait.ZoneTriggerControlStruct): Unit

  fun createOrUpdateTriggerBatchable(trigger: ZoneManagementTrait.ZoneTriggerControlStruct): BatchableCommand<Unit>

  suspend fun removeTrigger(zoneId: UShort): Unit

  fun removeTriggerBatchable(zoneId: UShort): BatchableCommand<Unit>
}
