/*
 * Implements LowPower over a fixed snapshot of attribute values and the MatterTraitClient held by
 * MatterTraitImpl. Attribute reads are delegated to that snapshot, and supports() checks tags
 * against its lists. Sleep is either sent directly or wrapped for batching, and both paths
 * serialize the request with the same adapter.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A LowPower trait over a snapshot of its attributes; commands and writes go through the client. */
public class LowPowerImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: LowPowerTrait.Attributes,
) : MatterTraitImpl(metadata, client), LowPower, LowPowerTrait.Attributes by attributes {
  /**
   * Example: with attributeList [65528, 65529, 65531, 65532, 65533], supports(featureMap) is true
   * because 65532 is present.
   */
  override fun supports(attribute: LowPower.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun supports(command: LowPower.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Returns a fresh, empty request on every call, since Sleep has no fields to fill.
   */
  private fun sleepRequest() : LowPowerTrait.SleepCommand.Request {
    return LowPowerTrait.SleepCommand.Request()
  }

  override suspend fun sleep() =
    sendCommand(LowPowerTrait.SleepCommand.requestId, sleepRequest(), LowPowerTrait.SleepCommand.Request.Adapter, false)

  override fun sleepBatchable(): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(LowPowerTrait.SleepCommand.requestId, sleepRequest(), LowPowerTrait.SleepCommand.Request.Adapter, false))

  /**
   * The client is not compared, so two instances with equal metadata and attributes are equal even
   * when they are bound to different clients.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is LowPowerImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Uses the same two values as equals, so equal instances share a hash.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
