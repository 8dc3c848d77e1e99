/*
 * Implements the RvcCleanMode trait over a MatterTraitClient. Attribute reads are delegated to the
 * held attributes snapshot. ChangeToMode requests are encoded through the command's adapters and
 * sent by the base class. update builds a new instance around edited attributes and writes only
 * what was edited. Both supports checks answer from the lists inside the snapshot, so they reflect
 * what the device reported rather than what the interface declares.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * Each instance wraps one fixed attributes snapshot; update returns a fresh instance instead of
 * changing this one.
 */
internal class RvcCleanModeImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: RvcCleanModeTrait.Attributes,
) : MatterTraitImpl(metadata, client), RvcCleanMode, RvcCleanModeTrait.Attributes by attributes,
  Updatable<RvcCleanMode, RvcCleanModeTrait.MutableAttributes> {

  override suspend fun changeToMode(newMode: UByte): RvcCleanModeTrait.ChangeToModeCommand.Response {
    // Encodes the request with Request.Adapter under the command's requestId, sends it, and
    // suspends until the reply is decoded by Response.Adapter.
    return sendCommand(RvcCleanModeTrait.ChangeToModeCommand.requestId, RvcCleanModeTrait.ChangeToModeCommand.Request(newMode), RvcCleanModeTrait.ChangeToModeCommand.Request.Adapter, RvcCleanModeTrait.ChangeToModeCommand.Response.Adapter, false)
  }

  override fun changeToModeBatchable(newMode: UByte): BatchableCommand<RvcCleanModeTrait.ChangeToModeCommand.Response> {
    // Builds the encoded command without sending it; pairing it with Response.Adapter lets the
    // reply be decoded once the batch runs.
    return BatchableCommand(
      createObjectCommand(RvcCleanModeTrait.ChangeToModeCommand.requestId, RvcCleanModeTrait.ChangeToModeCommand.Request(newMode), RvcCleanModeTrait.ChangeToModeCommand.Request.Adapter, false),
      RvcCleanModeTrait.ChangeToModeCommand.Response.Adapter,
    )
  }

  /**
   * Checks the tag against this snapshot's attributeList; for a snapshot from
   * Attributes.Adapter.read, that list holds the optional attributes found in the payload plus the
   * five global ones.
   */
  override fun supports(attribute: RvcCleanMode.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * True only when the command's tag is in acceptedCommandList; an empty list makes every command
   * unsupported.
   */
  override fun supports(command: RvcCleanMode.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (RvcCleanMode) -> Unit, init: RvcCleanModeTrait.MutableAttributes.() -> Unit): RvcCleanMode {
    val mutableAttributes = RvcCleanModeTrait.MutableAttributes(attributes).apply(init)
    // The new instance keeps this one's metadata and client, so it can send and write on its own.
    val updated = RvcCleanModeImpl(metadata, client, mutableAttributes)
    // The callback runs before the write, so it sees the edited values even if the write then
    // fails.
    optimisticReturn(updated)
    // MutableAttributes.Adapter writes only the attributes flagged in written; a block that sets
    // nothing sends just the wrapped, empty payload.
    write(RvcCleanModeTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updated
  }

  /**
   * Compares only metadata and the snapshot and ignores the client, so two instances with equal
   * state over different clients are equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is RvcCleanModeImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Hashes the same two fields that equals compares, which keeps the two consistent.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
