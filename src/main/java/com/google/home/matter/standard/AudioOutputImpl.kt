/*
 * Implements AudioOutput over a fixed attribute snapshot, delegating every attribute property to
 * it, while commands go through the MatterTraitImpl client helpers. Each command has a private
 * request builder that is shared by two forms: a suspend form that sends immediately, and a
 * batchable form that only wraps a created command object.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A AudioOutput trait over a snapshot of its attributes; commands and writes go through the client. */
public class AudioOutputImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: AudioOutputTrait.Attributes,
) : MatterTraitImpl(metadata, client), AudioOutput, AudioOutputTrait.Attributes by attributes {
  /**
   * Support is decided by the device's own reported lists, attributes by attributeList and
   * commands by acceptedCommandList, comparing the enum tag, for example 0u for SelectOutput.
   */
  override fun supports(attribute: AudioOutput.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun supports(command: AudioOutput.Command): Boolean = command.tag in attributes.acceptedCommandList

  private fun selectOutputRequest(index: UByte) : AudioOutputTrait.SelectOutputCommand.Request {
    return AudioOutputTrait.SelectOutputCommand.Request(index)
  }

  override suspend fun selectOutput(index: UByte) =
    sendCommand(AudioOutputTrait.SelectOutputCommand.requestId, selectOutputRequest(index), AudioOutputTrait.SelectOutputCommand.Request.Adapter, false)

  override fun selectOutputBatchable(index: UByte): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(AudioOutputTrait.SelectOutputCommand.requestId, selectOutputRequest(index), AudioOutputTrait.SelectOutputCommand.Request.Adapter, false))

  private fun renameOutputRequest(index: UByte, name: String) : AudioOutputTrait.RenameOutputCommand.Request {
    return AudioOutputTrait.RenameOutputCommand.Request(index, name)
  }

  override suspend fun renameOutput(index: UByte, name: String) =
    sendCommand(AudioOutputTrait.RenameOutputCommand.requestId, renameOutputRequest(index, name), AudioOutputTrait.RenameOutputCommand.Request.Adapter, false)

  override fun renameOutputBatchable(index: UByte, name: String): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(AudioOutputTrait.RenameOutputCommand.requestId, renameOutputRequest(index, name), AudioOutputTrait.RenameOutputCommand.Request.Adapter, false))

  /**
   * Equality and hashing use only metadata and the snapshot, and ignore the client, so two
   * instances for the same metadata with equal attributes compare equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is AudioOutputImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
