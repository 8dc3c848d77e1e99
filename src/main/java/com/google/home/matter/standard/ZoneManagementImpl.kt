package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/**
 * Trait view over one attribute snapshot. Reads delegate to attributes, while commands and writes
 * go through client. An instance is never changed in place; update returns a new one.
 */
internal class ZoneManagementImpl internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ZoneManagementTrait.Attributes,
) : MatterTraitImpl(metadata, client), ZoneManagement, ZoneManagementTrait.Attributes by attributes,
  Updatable<ZoneManagement, ZoneManagementTrait.MutableAttributes> {

  /**
   * Creates or updates a zone trigger.
   *
   * @param trigger: A [ZoneTriggerControlStruct] representing the trigger information.
   */
  override suspend fun createOrUpdateTrigger(
    trigger: ZoneManagementTrait.ZoneTriggerControlStruct,
  ) {
    // Sends at once and suspends until the call completes; no response adapter is passed, so
    // nothing is returned.
    sendCommand(
      ZoneManagementTrait.CreateOrUpdateTriggerCommand.requestId,
      ZoneManagementTrait.CreateOrUpdateTriggerCommand.Request(
        trigger = trigger,
      ),
      ZoneManagementTrait.CreateOrUpdateTriggerCommand.Request.Adapter,
      false
    )
  }

  override
      /**
       * Builds the same request as createOrUpdateTrigger but does not send it; the caller runs it
       * later, for example in a batch. With no response adapter the result type is Unit.
       */
      fun createOrUpdateTriggerBatchable(trigger: ZoneManagementTrait.ZoneTriggerControlStruct):
      BatchableCommand<Unit> =
      BatchableCommand(
        createObjectCommand(
          ZoneManagementTrait.CreateOrUpdateTriggerCommand.requestId,
          ZoneManagementTrait.CreateOrUpdateTriggerCommand.Request(
            trigger = trigger,
          ),
          ZoneManagementTrait.CreateOrUpdateTriggerCommand.Request.Adapter,
          false
        )
      )

  /**
   * Creates a 2D Cartesian Zone.
   *
   * @param zone: This is a newly defined 2D Cartesian Zone.
   *
   * @return the [CreateTwoDCartesianZoneCommand.Response] of the command.
   */
  override suspend fun createTwoDCartesianZone(
    zone: ZoneManagementTrait.TwoDCartesianZoneStruct,
  ): ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Response =
    sendCommand(
      ZoneManagementTrait.CreateTwoDCartesianZoneCommand.requestId,
      ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Request(
        zone = zone,
      ),
      ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Request.Adapter,
      ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Response.Adapter,
      false
    )

  /**
   * Creates a 2D Cartesian Zone.
   *
   * @param zone: This is a newly defined 2D Cartesian Zone.
   *
   * @return the [CreateTwoDCartesianZoneCommand.Response] of the command.
   */
  override fun createTwoDCartesianZoneBatchable(zone:
      ZoneManagementTrait.TwoDCartesianZoneStruct):
      BatchableCommand<ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Response> =
      BatchableCommand(
        createObjectCommand(
          ZoneManagementTrait.CreateTwoDCartesianZoneCommand.requestId,
          ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Request(
            zone = zone,
          ),
          ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Request.Adapter,
          false
        ),
        ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Response.Adapter
      )

  /**
   * Equality covers metadata and the attribute snapshot only; the client is ignored, so views with
   * equal state over different clients compare equal.
   */
  override fun equals(other: Any?) = when {
    this === other -> true
    other !is ZoneManagementImpl -> false
    metadata != other.metadata -> false
    attributes != other.attributes -> false
    else -> true
  }

  /**
   * True only if the attribute's tag is in this snapshot's attributeList, so the answer is as
   * current as the snapshot.
   */
  override fun supports(attribute: ZoneManagement.Attribute): Boolean =
    attributes.attributeList.contains(attribute.tag)

  /**
   * Prints the attributes only; metadata is left out.
   */
  override fun toString(): String = attributes.toString()

  @Throws(HomeException::class)
  override suspend fun update(
    optimisticReturn: (ZoneManagement) -> Unit,
    init: (ZoneManagementTrait.MutableAttributes) -> Unit,
  ): ZoneManagement {
    // init edits a MutableAttributes built from the current attributes; this instance keeps its
    // own attributes reference.
    val mutableAttributes = ZoneManagementTrait.MutableAttributes(attributes)
    init(mutableAttributes)
    // The new view shares metadata and client with this one and reads from the edited values.
    val trait = ZoneManagementImpl(metadata, client, mutableAttributes)
    // optimisticReturn runs before write, so the caller sees the new values before the device
    // accepts them. If write throws HomeException, that optimistic value has already been handed
    // out.
    optimisticReturn(trait)
    write(
      ZoneManagementTrait.MutableAttributes.Adapter,
      mutableAttributes,
      false
    )
    // The returned trait holds the requested values, not a fresh read from the device.
    return trait
  }

  /**
   * Updates an existing two-dimensional Cartesian zone.
   *
   * @param zoneId The id of the zone to update.
   * @param zone: The new zone definition.
   */
  override suspend fun updateTwoDCartesianZone(
    zoneId: UShort,
    zone: ZoneManagementTrait.TwoDCartesianZoneStruct,
  ) {
    sendCommand(
      ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.requestId,
      ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.Request(
        zoneId = zoneId,
        zone = zone
      ),
      ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.Request.Adapter,
      false
    )
  }

  /**
   * Updates an existing two-dimensional Cartesian zone.
   *
   * @param zoneId The id of the zone to update.
   * @param zone: The new zone definition.
   */
  override
      fun updateTwoDCartesianZoneBatchable(zoneId: UShort,
      zone: ZoneManagementTrait.TwoDCartesianZoneStruct): BatchableCommand<Unit> =
      BatchableCommand(
        createObjectCommand(
          ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.requestId,
          ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.Request(
            zoneId = zoneId,
            zone = zone
          ),
          ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.Request.Adapter,
          false
        )
      )

  /**
   * Checks this snapshot's acceptedCommandList, the same way supports(attribute) checks
   * attributeList.
   */
  override fun supports(command: ZoneManagement.Command): Boolean =
    attributes.acceptedCommandList.contains(command.tag)

  /**
   * Removes the trigger associated with the given zone id.
   *
   * @param zoneId The zone id the trigger is associated with.
   */
  override suspend fun removeTrigger(zoneId: UShort) {
    sendCommand(
      ZoneManagementTrait.RemoveTriggerCommand.requestId,
      ZoneManagementTrait.RemoveTriggerCommand.Request(
        zoneId = zoneId
      ),
      ZoneManagementTrait.RemoveTriggerCommand.Request.Adapter,
      false
    )
  }

  /**
   * Removes the trigger associated with the given zone id.
   *
   * @param zoneId The zone id the trigger is associated with.
   */
  override fun removeTriggerBatchable(zoneId: UShort): BatchableCommand<Unit> =
      BatchableCommand(
        createObjectCommand(
          ZoneManagementTrait.RemoveTriggerCommand.requestId,
          ZoneManagementTrait.RemoveTriggerCommand.Request(
            zoneId = zoneId
          ),
          ZoneManagementTrait.RemoveTriggerCommand.Request.Adapter,
          false
        )
      )

  /**
   * Removes an existing zone.
   *
   * @param zoneId The id of the zone to remove.
   */
  override suspend fun removeZone(zoneId: UShort) {
    sendCommand(
      ZoneManagementTrait.RemoveZoneCommand.requestId,
      ZoneManagementTrait.RemoveZoneCommand.Request(
        zoneId = zoneId
      ),
      ZoneManagementTrait.RemoveZoneCommand.Request.Adapter,
      false
    )
  }

  /**
   * Removes an existing zone.
   *
   * @param zoneId The id of the zone to remove.
   */
  override fun removeZoneBatchable(zoneId: UShort): BatchableCommand<Unit> =
      BatchableCommand(
        createObjectCommand(
          ZoneManagementTrait.RemoveZoneCommand.requestId,
          ZoneManagementTrait.RemoveZoneCommand.Request(
            zoneId = zoneId
          ),
          ZoneManagementTrait.RemoveZoneCommand.Request.Adapter,
          false
        )
      )

  /**
   * These forwarders return values from the snapshot held since construction and never change on
   * this instance.
   */
  override val acceptedCommandList: List<UInt>
    get() = attributes.acceptedCommandList

  override val attributeList: List<UInt>
    get() = attributes.attributeList

  override val clusterRevision: UShort
    get() = attributes.clusterRevision

  override val descriptor: StructDescriptor
    get() = attributes.descriptor

  override val featureMap: ZoneManagementTrait.Feature
    get() = attributes.featureMap

  override fun getFieldValueById(tagId: UInt): Any? =
    attributes.getFieldValueById(tagId)

  override val generatedCommandList: List<UInt>
    get() = attributes.generatedCommandList

  /**
   * Nullable values may be absent, so callers must handle null.
   */
  override val maxUserDefinedZones: UByte?
    get() = attributes.maxUserDefinedZones

  override val maxZones: UByte?
    get() = attributes.maxZones

  override val sensitivity: UByte?
    get() = attributes.sensitivity

  override val sensitivityMax: UByte?
    get() = attributes.sensitivityMax

  override val triggers: List<ZoneManagementTrait.ZoneTriggerControlStruct>?
    get() = attributes.triggers

  override val twoDCartesianMax: ZoneManagementTrait.TwoDCartesianVertexStruct?
    get() = attributes.twoDCartesianMax

  override val zones: List<ZoneManagementTrait.ZoneInformationStruct>?
    get() = attributes.zones
}
