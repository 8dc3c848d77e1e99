/*
 * Implements the Record trait by delegating every attribute property to the attributes object it
 * was built with. Each command goes through sendCommand from MatterTraitImpl, which gets the
 * command's requestId, a request instance and that request's adapter. Support checks read the
 * attribute and accepted-command lists of that same object. Equality and hashing use only metadata
 * and attributes, never the client.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [Record] trait: its attributes, and commands sent through [client]. */
class RecordImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: RecordTrait.Attributes,
) : MatterTraitImpl(metadata, client), Record, RecordTrait.Attributes by attributes {

  override suspend fun startRecording() {
    sendCommand(RecordTrait.StartRecordingCommand.requestId, RecordTrait.StartRecordingCommand.Request(), RecordTrait.StartRecordingCommand.Request.Adapter)
  }

  override suspend fun stopRecording() {
    sendCommand(RecordTrait.StopRecordingCommand.requestId, RecordTrait.StopRecordingCommand.Request(), RecordTrait.StopRecordingCommand.Request.Adapter)
  }

  override suspend fun record(reason: RecordTrait.RecordingReason, durationSeconds: UInt) {
    sendCommand(RecordTrait.RecordCommand.requestId, RecordTrait.RecordCommand.Request(reason, durationSeconds), RecordTrait.RecordCommand.Request.Adapter)
  }

  /**
   * False when the read left the tag out; e.g. isCurrentlyRecording's tag 0u is absent from the
   * list when the device sent no value or sent null.
   */
  override fun supports(attribute: Record.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun supports(command: Record.Command): Boolean = command.tag in attributes.acceptedCommandList

  override fun equals(other: Any?): Boolean =
    other is RecordImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
