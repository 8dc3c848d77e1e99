/*
 * Implements the trait on top of a snapshot of attribute values and a client for sending commands.
 * Each command comes in two forms. The suspend form sends it at once through `sendCommand`. The
 * `Batchable` form builds it with `createObjectCommand` and wraps it so it can be sent later in a
 * batch. Attribute reads, support checks and `toString` all use the `attributes` snapshot rather
 * than asking the device. Equality depends on `metadata` and `attributes` only.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/**
 * The concrete implementation of the ZoneManagement trait.
 */
public class ZoneManagementImpl(
    override val metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    internal val attributes: ZoneManagementTrait.Attributes,
) : MatterTraitImpl(metadata, client), ZoneManagement, ZoneManagementTrait.Attributes {

  /**
   * Passes the response adapter, so the reply is decoded into a `Response`, not thrown away.
   */
  public override suspend fun createTwoDCartesianZone(zone:
      ZoneManagementTrait.TwoDCartesianZoneStruct):
      ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Response {
    return sendCommand(
        ZoneManagementTrait.CreateTwoDCartesianZoneCommand.requestId,
        ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Request(
            zone = zone,
        ),
        ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Request.Adapter,
        ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Response.Adapter,
        false,
    )
    }
  /**
   * Sends nothing yet. The response adapter goes into the `BatchableCommand` so the reply can be
   * decoded once the batch runs.
   */
  public override fun createTwoDCartesianZoneBatchable(zone:
      ZoneManagementTrait.TwoDCartesianZoneStruct):
      BatchableCommand<ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Response> {
    return BatchableCommand(
        createObjectCommand(
            ZoneManagementTrait.CreateTwoDCartesianZoneCommand.requestId,
            ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Request(
                zone = zone,
            ),
            ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Request.Adapter,
            false,
        ),
        ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Response.Adapter,
        )
  }

  /**
   * No response adapter is passed, so nothing is decoded and the call returns `Unit`.
   */
  public override suspend fun updateTwoDCartesianZone(zoneId: UShort, zone:
      ZoneManagementTrait.TwoDCartesianZoneStruct): Unit {
    sendCommand(
        ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.requestId,
        ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.Request(
            zoneId = zoneId,
            zone = zone,
        ),
        ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.Request.Adapter,
        false,
        )
    }
  /**
   * Unlike the create form, no response adapter is given, which fits the `BatchableCommand<Unit>`
   * type.
   */
  public override fun updateTwoDCartesianZoneBatchable(zoneId: UShort, zone:
      ZoneManagementTrait.TwoDCartesianZoneStruct): BatchableCommand<Unit> {
    return BatchableCommand(
        createObjectCommand(
            ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.requestId,
            ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.Request(
                zoneId = zoneId,
                zone = zone,
            ),
            ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.Request.Adapter,
            false,
        ),
        )
  }

  public override suspend fun removeZone(zoneId: UShort): Unit {
    sendCommand(
        ZoneManagementTrait.RemoveZoneCommand.requestId,
        ZoneManagementTrait.RemoveZoneCommand.Request(
            zoneId = zoneId,
        ),
        ZoneManagementTrait.RemoveZoneCommand.Request.Adapter,
        false,
        )
    }
  public override fun removeZoneBatchable(zoneId: UShort): BatchableCommand<Unit> {
    return BatchableCommand(
        createObjectCommand(
            ZoneManagementTrait.RemoveZoneCommand.requestId,
            ZoneManagementTrait.RemoveZoneCommand.Request(
                zoneId = zoneId,
            ),
            ZoneManagementTrait.RemoveZoneCommand.Request.Adapter,
            false,
        ),
        )
  }

  /**
   * For example, if `attributeList` is [2, 65528, 65529, 65531, 65532, 65533], then `zones` (tag
   * 2) is supported and `twoDCartesianMax` (tag 6) is not. The answer reflects the list as it
   * stood when the snapshot was taken.
   */
  public override fun supports(attribute: ZoneManagement.Attribute): Boolean {
    return this.attributes.attributeList.contains(attribute.tag)
    }

  /**
   * For example, `RemoveZone` is supported only if 3 is in the cached `acceptedCommandList`.
   */
  public override fun supports(command: ZoneManagement.Command): Boolean {
    return this.attributes.acceptedCommandList.contains(command.tag)
    }
  /**
   * Shows the attribute values, not the trait name that the companion's `toString` gives.
   */
  public override fun toString(): String {
    return this.attributes.toString()
    }
  /**
   * This getter and the ones below return the snapshot's values without reading the device again.
   */
  override val zones: List<ZoneManagementTrait.ZoneInformationStruct>?
    get() = this.attributes.zones

  override val twoDCartesianMax: ZoneManagementTrait.TwoDCartesianVertexStruct?
    get() = this.attributes.twoDCartesianMax

  override val generatedCommandList: List<UInt>
    get() = this.attributes.generatedCommandList

  override val acceptedCommandList: List<UInt>
    get() = this.attributes.acceptedCommandList

  override val attributeList: List<UInt>
    get() = this.attributes.attributeList

  override val featureMap: UInt
    get() = this.attributes.featureMap

  override val clusterRevision: UShort
    get() = this.attributes.clusterRevision

  override val descriptor: StructDescriptor
    get() = this.attributes.descriptor

  /**
   * Tag lookup is handled by the snapshot, so it follows that object's field map.
   */
  public override fun getFieldValueById(tagId: UInt): Any? {
    return this.attributes.getFieldValueById(tagId)
}

  /**
   * The client is left out, so two instances holding the same metadata and attribute values are
   * equal even if their clients differ.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ZoneManagementImpl) {
      return false
    }
    if (this.metadata != other.metadata) {
      return false
    }
    if (this.attributes != other.attributes) {
      return false
    }
    return true
  }

  /**
   * Uses the same two fields as `equals`, so equal instances always have equal hash codes.
   */
  public override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }
}
