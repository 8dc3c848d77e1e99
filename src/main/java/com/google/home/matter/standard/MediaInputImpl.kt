/*
 * Implements MediaInput over a fixed attribute snapshot and the client held by MatterTraitImpl.
 * Attribute reads delegate to that snapshot, and supports() checks its attributeList and
 * acceptedCommandList. Each command builds a request from its arguments and either sends it
 * through sendCommand, suspending until that returns, or wraps the output of createObjectCommand
 * in a BatchableCommand for later. Both paths use the same request id, request object and adapter
 * for a given command, so they serialize identically.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class MediaInputImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: MediaInputTrait.Attributes,
) : MatterTraitImpl(metadata, client), MediaInput, MediaInputTrait.Attributes by attributes {

  /**
   * The index goes into SelectInputCommand.Request, and that request's adapter writes it at tag 0.
   */
  override suspend fun selectInput(index: UByte): Unit {
    return sendCommand(MediaInputTrait.SelectInputCommand.requestId, MediaInputTrait.SelectInputCommand.Request(index), MediaInputTrait.SelectInputCommand.Request.Adapter, false)
  }

  /**
   * Builds the same request as selectInput but leaves sending to whoever runs the batch.
   */
  override fun selectInputBatchable(index: UByte): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(MediaInputTrait.SelectInputCommand.requestId, MediaInputTrait.SelectInputCommand.Request(index), MediaInputTrait.SelectInputCommand.Request.Adapter, false),
    )
  }

  /**
   * Creates a new, empty request on every call, since ShowInputStatus carries no fields.
   */
  override suspend fun showInputStatus(): Unit {
    return sendCommand(MediaInputTrait.ShowInputStatusCommand.requestId, MediaInputTrait.ShowInputStatusCommand.Request(), MediaInputTrait.ShowInputStatusCommand.Request.Adapter, false)
  }

  override fun showInputStatusBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(MediaInputTrait.ShowInputStatusCommand.requestId, MediaInputTrait.ShowInputStatusCommand.Request(), MediaInputTrait.ShowInputStatusCommand.Request.Adapter, false),
    )
  }

  /**
   * Follows the same shape as showInputStatus, using the HideInputStatus id and adapter.
   */
  override suspend fun hideInputStatus(): Unit {
    return sendCommand(MediaInputTrait.HideInputStatusCommand.requestId, MediaInputTrait.HideInputStatusCommand.Request(), MediaInputTrait.HideInputStatusCommand.Request.Adapter, false)
  }

  override fun hideInputStatusBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(MediaInputTrait.HideInputStatusCommand.requestId, MediaInputTrait.HideInputStatusCommand.Request(), MediaInputTrait.HideInputStatusCommand.Request.Adapter, false),
    )
  }

  /**
   * RenameInputCommand's adapter writes the index at tag 0 and the name at tag 1.
   */
  override suspend fun renameInput(index: UByte, name: String): Unit {
    return sendCommand(MediaInputTrait.RenameInputCommand.requestId, MediaInputTrait.RenameInputCommand.Request(index, name), MediaInputTrait.RenameInputCommand.Request.Adapter, false)
  }

  override fun renameInputBatchable(index: UByte, name: String): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(MediaInputTrait.RenameInputCommand.requestId, MediaInputTrait.RenameInputCommand.Request(index, name), MediaInputTrait.RenameInputCommand.Request.Adapter, false),
    )
  }

  /**
   * If the payload had no currentInput, the attribute reader leaves 1 out of attributeList, and
   * this returns false for currentInput.
   */
  override fun supports(attribute: MediaInput.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * Example: with acceptedCommandList [0, 3], SelectInput and RenameInput are supported but
   * ShowInputStatus (tag 1) is not.
   */
  override fun supports(command: MediaInput.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * The client is not compared, so instances over different clients with equal metadata and
   * attributes are equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is MediaInputImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals uses.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * Prints only the attributes, not the metadata.
   */
  override fun toString(): String = attributes.toString()
}
