/*
 * Implements the CommodityPrice trait over a fixed snapshot of decoded attributes plus a
 * MatterTraitClient. Attribute reads are delegated to the snapshot, and support checks consult its
 * attributeList and acceptedCommandList. Each command first builds its Request. It is then either
 * sent through sendCommand, with the reply decoded by the Response adapter, or packaged with that
 * adapter as a BatchableCommand.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A CommodityPrice trait over a snapshot of its attributes; commands and writes go through the client. */
public class CommodityPriceImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: CommodityPriceTrait.Attributes,
) : MatterTraitImpl(metadata, client), CommodityPrice, CommodityPriceTrait.Attributes by attributes {
  /**
   * Checks the snapshot, not the device. When the snapshot came from Attributes.Adapter.read, a
   * report carrying tags 0 and 2 makes supports(currency) false and supports(currentPrice) true.
   */
  override fun supports(attribute: CommodityPrice.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * A command counts as supported when its tag is in acceptedCommandList, so
   * GetDetailedForecastRequest needs 2 there.
   */
  override fun supports(command: CommodityPrice.Command): Boolean = command.tag in attributes.acceptedCommandList

  private fun getDetailedPriceRequestRequest(details: CommodityPriceTrait.CommodityPriceDetailBitmap) : CommodityPriceTrait.GetDetailedPriceRequestCommand.Request {
    return CommodityPriceTrait.GetDetailedPriceRequestCommand.Request(details)
  }

  /**
   * Encodes the Request under the command's requestId, then suspends until the reply is decoded
   * with Response.Adapter.
   */
  override suspend fun getDetailedPriceRequest(details: CommodityPriceTrait.CommodityPriceDetailBitmap): CommodityPriceTrait.GetDetailedPriceRequestCommand.Response =
    sendCommand(CommodityPriceTrait.GetDetailedPriceRequestCommand.requestId, getDetailedPriceRequestRequest(details), CommodityPriceTrait.GetDetailedPriceRequestCommand.Request.Adapter, CommodityPriceTrait.GetDetailedPriceRequestCommand.Response.Adapter, false)

  /**
   * Builds the same Request but does not send it. The BatchableCommand keeps Response.Adapter so
   * the reply can be decoded once it runs.
   */
  override fun getDetailedPriceRequestBatchable(details: CommodityPriceTrait.CommodityPriceDetailBitmap): BatchableCommand<CommodityPriceTrait.GetDetailedPriceRequestCommand.Response> =
    BatchableCommand(createObjectCommand(CommodityPriceTrait.GetDetailedPriceRequestCommand.requestId, getDetailedPriceRequestRequest(details), CommodityPriceTrait.GetDetailedPriceRequestCommand.Request.Adapter, false), CommodityPriceTrait.GetDetailedPriceRequestCommand.Response.Adapter)

  private fun getDetailedForecastRequestRequest(details: CommodityPriceTrait.CommodityPriceDetailBitmap) : CommodityPriceTrait.GetDetailedForecastRequestCommand.Request {
    return CommodityPriceTrait.GetDetailedForecastRequestCommand.Request(details)
  }

  /**
   * Same path as the price request, but the reply decodes to a forecast list.
   */
  override suspend fun getDetailedForecastRequest(details: CommodityPriceTrait.CommodityPriceDetailBitmap): CommodityPriceTrait.GetDetailedForecastRequestCommand.Response =
    sendCommand(CommodityPriceTrait.GetDetailedForecastRequestCommand.requestId, getDetailedForecastRequestRequest(details), CommodityPriceTrait.GetDetailedForecastRequestCommand.Request.Adapter, CommodityPriceTrait.GetDetailedForecastRequestCommand.Response.Adapter, false)

  override fun getDetailedForecastRequestBatchable(details: CommodityPriceTrait.CommodityPriceDetailBitmap): BatchableCommand<CommodityPriceTrait.GetDetailedForecastRequestCommand.Response> =
    BatchableCommand(createObjectCommand(CommodityPriceTrait.GetDetailedForecastRequestCommand.requestId, getDetailedForecastRequestRequest(details), CommodityPriceTrait.GetDetailedForecastRequestCommand.Request.Adapter, false), CommodityPriceTrait.GetDetailedForecastRequestCommand.Response.Adapter)

  /**
   * Compares metadata and the attribute snapshot but not the client, so two instances holding the
   * same data over different clients are equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is CommodityPriceImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals compares.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
