/*
 * Implements the trait over one immutable attribute snapshot. Reads are delegated to attributes,
 * support checks consult its lists, and commands go through the MatterTraitImpl helpers. update
 * produces a new instance rather than changing this one.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A BridgedDeviceBasicInformation trait over a snapshot of its attributes; commands and writes go through the client. */
public class BridgedDeviceBasicInformationImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: BridgedDeviceBasicInformationTrait.Attributes,
) : MatterTraitImpl(metadata, client), BridgedDeviceBasicInformation, BridgedDeviceBasicInformationTrait.Attributes by attributes {
  /**
   * A tag missing from attributeList, such as one absent from the decoded payload, makes this
   * false.
   */
  override fun supports(attribute: BridgedDeviceBasicInformation.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun supports(command: BridgedDeviceBasicInformation.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Shared by the direct and batchable paths, so both encode an identical request.
   */
  private fun keepActiveRequest(stayActiveDuration: UInt, timeoutMs: UInt) : BridgedDeviceBasicInformationTrait.KeepActiveCommand.Request {
    return BridgedDeviceBasicInformationTrait.KeepActiveCommand.Request(stayActiveDuration, timeoutMs)
  }

  /**
   * Encodes the request with the Request adapter under the command's requestId, and suspends until
   * sendCommand completes.
   */
  override suspend fun keepActive(stayActiveDuration: UInt, timeoutMs: UInt) =
    sendCommand(BridgedDeviceBasicInformationTrait.KeepActiveCommand.requestId, keepActiveRequest(stayActiveDuration, timeoutMs), BridgedDeviceBasicInformationTrait.KeepActiveCommand.Request.Adapter, false)

  /**
   * Uses the same encoding as keepActive, but only builds the command for a batch.
   */
  override fun keepActiveBatchable(stayActiveDuration: UInt, timeoutMs: UInt): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(BridgedDeviceBasicInformationTrait.KeepActiveCommand.requestId, keepActiveRequest(stayActiveDuration, timeoutMs), BridgedDeviceBasicInformationTrait.KeepActiveCommand.Request.Adapter, false))

  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (BridgedDeviceBasicInformation) -> Unit, init: BridgedDeviceBasicInformationTrait.MutableAttributes.() -> Unit): BridgedDeviceBasicInformation {
    val changed = BridgedDeviceBasicInformationTrait.MutableAttributes(attributes).apply(init)
    val result = BridgedDeviceBasicInformationImpl(metadata, client, changed)
    optimisticReturn(result)
    write(BridgedDeviceBasicInformationTrait.MutableAttributes.Adapter, changed, false)
    return result
  }

  /**
   * Equal only to another implementation with the same metadata and the same attribute snapshot;
   * the client is not compared.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is BridgedDeviceBasicInformationImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals compares.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
