/*
 * Presents a fixed CommodityTariffTrait.Attributes value as a trait: every attribute getter is
 * forwarded by Kotlin delegation, the supports checks consult that value's own lists, and the two
 * commands are encoded with the adapters defined in CommodityTariffTrait. Each command has two
 * forms: a suspending one that waits for the reply and decodes it, and a batchable one that only
 * prepares the request for later sending.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A CommodityTariff trait over a snapshot of its attributes; commands and writes go through the client. */
public class CommodityTariffImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: CommodityTariffTrait.Attributes,
) : MatterTraitImpl(metadata, client), CommodityTariff, CommodityTariffTrait.Attributes by attributes {
  /**
   * Support is read from the snapshot's attributeList, so an attribute whose tag is missing there
   * returns false even though its getter still exists.
   */
  override fun supports(attribute: CommodityTariff.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * Commands are checked against acceptedCommandList, not generatedCommandList.
   */
  override fun supports(command: CommodityTariff.Command): Boolean = command.tag in attributes.acceptedCommandList

  private fun getTariffComponentRequest(tariffComponentID: UInt) : CommodityTariffTrait.GetTariffComponentCommand.Request {
    return CommodityTariffTrait.GetTariffComponentCommand.Request(tariffComponentID)
  }

  /**
   * Builds the request, encodes it with the request adapter and decodes the reply with the
   * response adapter, suspending until the decoded response is available.
   */
  override suspend fun getTariffComponent(tariffComponentID: UInt): CommodityTariffTrait.GetTariffComponentCommand.Response =
    sendCommand(CommodityTariffTrait.GetTariffComponentCommand.requestId, getTariffComponentRequest(tariffComponentID), CommodityTariffTrait.GetTariffComponentCommand.Request.Adapter, CommodityTariffTrait.GetTariffComponentCommand.Response.Adapter, false)

  /**
   * Nothing is sent here: the encoded request and the response adapter are bundled so that a batch
   * can send the command and decode its reply later.
   */
  override fun getTariffComponentBatchable(tariffComponentID: UInt): BatchableCommand<CommodityTariffTrait.GetTariffComponentCommand.Response> =
    BatchableCommand(createObjectCommand(CommodityTariffTrait.GetTariffComponentCommand.requestId, getTariffComponentRequest(tariffComponentID), CommodityTariffTrait.GetTariffComponentCommand.Request.Adapter, false), CommodityTariffTrait.GetTariffComponentCommand.Response.Adapter)

  private fun getDayEntryRequest(dayEntryID: UInt) : CommodityTariffTrait.GetDayEntryCommand.Request {
    return CommodityTariffTrait.GetDayEntryCommand.Request(dayEntryID)
  }

  override suspend fun getDayEntry(dayEntryID: UInt): CommodityTariffTrait.GetDayEntryCommand.Response =
    sendCommand(CommodityTariffTrait.GetDayEntryCommand.requestId, getDayEntryRequest(dayEntryID), CommodityTariffTrait.GetDayEntryCommand.Request.Adapter, CommodityTariffTrait.GetDayEntryCommand.Response.Adapter, false)

  override fun getDayEntryBatchable(dayEntryID: UInt): BatchableCommand<CommodityTariffTrait.GetDayEntryCommand.Response> =
    BatchableCommand(createObjectCommand(CommodityTariffTrait.GetDayEntryCommand.requestId, getDayEntryRequest(dayEntryID), CommodityTariffTrait.GetDayEntryCommand.Request.Adapter, false), CommodityTariffTrait.GetDayEntryCommand.Response.Adapter)

  /**
   * Equality depends only on metadata and the attribute snapshot; the client plays no part.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is CommodityTariffImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Built from the same two values that equals compares, so equal traits hash alike.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
