/*
 * Implements the water heater management trait on top of MatterTraitImpl. Attribute reads are
 * delegated to the supplied Attributes object, while boost and cancel-boost go out through the
 * inherited command helpers. Each command has a suspending form that sends it at once and a
 * batchable form that only builds it. Support checks, equality, hashing and the string form all
 * read that same attributes object.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.standard.WaterHeaterManagementTrait.Attributes
import com.google.home.matter.standard.WaterHeaterManagementTrait.BoostCommand
import com.google.home.matter.standard.WaterHeaterManagementTrait.CancelBoostCommand
import com.google.home.matter.standard.WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct

/** Implementation of the 'Water Heater Management' trait. */
internal class WaterHeaterManagementImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: Attributes,
) : MatterTraitImpl(metadata, client), WaterHeaterManagement, Attributes by attributes {

  override suspend fun boost(boostInfo: WaterHeaterBoostInfoStruct) {
    // Wraps the boost info in a BoostCommand request and sends it with that request's adapter,
    // suspending until sendCommand returns.
    sendCommand(BoostCommand.requestId, BoostCommand.Request(boostInfo), BoostCommand.Request.Adapter, false)
  }
  /**
   * Builds the same request as boost but returns it wrapped in a BatchableCommand instead of
   * sending it.
   */
  override fun boostBatchable(boostInfo: WaterHeaterBoostInfoStruct): BatchableCommand<Unit> =
    BatchableCommand(
      createObjectCommand(BoostCommand.requestId, BoostCommand.Request(boostInfo), BoostCommand.Request.Adapter, false)
    )

  /**
   * The cancel request carries no fields, so a fresh empty Request is built on each call.
   */
  override suspend fun cancelBoost() {
    sendCommand(
      CancelBoostCommand.requestId,
      CancelBoostCommand.Request(),
      CancelBoostCommand.Request.Adapter,
      false,
    )
  }
  override fun cancelBoostBatchable(): BatchableCommand<Unit> =
    BatchableCommand(
      createObjectCommand(
        CancelBoostCommand.requestId,
        CancelBoostCommand.Request(),
        CancelBoostCommand.Request.Adapter,
        false,
      )
    )

  /**
   * An attribute counts as supported only when its tag appears in attributes.attributeList.
   */
  override fun supports(attribute: WaterHeaterManagement.Attribute): Boolean =
    attributes.attributeList.contains(attribute.tag)

  /**
   * A command counts as supported only when its tag appears in attributes.acceptedCommandList.
   */
  override fun supports(command: WaterHeaterManagement.Command): Boolean =
    attributes.acceptedCommandList.contains(command.tag)

  /**
   * Compares metadata and attributes only; the client plays no part in equality.
   */
  override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WaterHeaterManagementImpl) {
      return false
    }
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    // Combines the same two fields equals checks, using the usual 31 multiplier.
    result = 31 * result + attributes.hashCode()
    return result
  }

  override fun toString(): String = attributes.toString()
}
