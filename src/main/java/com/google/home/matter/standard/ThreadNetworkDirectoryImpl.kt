/*
 * Implements the Thread network directory trait on top of a Matter trait client. Each of its three
 * commands has two forms: a suspending form that sends the request at once through sendCommand,
 * and a batchable form that builds an ObjectCommand with createObjectCommand and wraps it in a
 * BatchableCommand. Attribute reads are delegated to the supplied attributes object, and equality,
 * hashing, the string form and the supports checks are all derived from metadata and those
 * attributes. update copies the attributes, applies the caller's changes, builds a new instance,
 * passes it to the optimistic callback and then writes the attributes.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait.TraitMetadata
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.standard.ThreadNetworkDirectory.Attribute
import com.google.home.matter.standard.ThreadNetworkDirectory.Command
import com.google.home.matter.standard.ThreadNetworkDirectoryTrait.MutableAttributes
import com.google.nest.platform.mesh.interaction.ObjectCommand

/**
 * update produces a new instance holding the changed attributes instead of altering this one.
 */
internal class ThreadNetworkDirectoryImpl(
  private val traitMetadata: TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ThreadNetworkDirectoryTrait.Attributes,
) : MatterTraitImpl(traitMetadata, client),
  ThreadNetworkDirectory,
  ThreadNetworkDirectoryTrait.Attributes by attributes,
  Updatable<ThreadNetworkDirectory, MutableAttributes> {

  /**
   * Get the operational dataset for a Thread network by its Extended PAN ID.
   */
  override suspend fun getOperationalDataset(
    extendedPanId: ByteArray,
  ): ThreadNetworkDirectoryTrait.GetOperationalDatasetCommand.Response {
    // The final flag is false here and true for add and remove; the response adapter turns the
    // reply into a Response for the caller.
    return sendCommand(
      ThreadNetworkDirectoryTrait.GetOperationalDatasetCommand.requestId,
      ThreadNetworkDirectoryTrait.GetOperationalDatasetCommand.Request(extendedPanId),
      ThreadNetworkDirectoryTrait.GetOperationalDatasetCommand.Request.Adapter,
      ThreadNetworkDirectoryTrait.GetOperationalDatasetCommand.Response.Adapter,
      false,
    )
  }

  override fun getOperationalDatasetBatchable(
    extendedPanId: ByteArray,
  ): BatchableCommand<ThreadNetworkDirectoryTrait.GetOperationalDatasetCommand.Response> {
    val objectCommand: ObjectCommand =
      createObjectCommand(
        ThreadNetworkDirectoryTrait.GetOperationalDatasetCommand.requestId,
        ThreadNetworkDirectoryTrait.GetOperationalDatasetCommand.Request(extendedPanId),
        ThreadNetworkDirectoryTrait.GetOperationalDatasetCommand.Request.Adapter,
        false,
      )
    // The response adapter is passed here, unlike in the Unit batchable forms, so that the batched
    // reply can be decoded into a Response.
    return BatchableCommand(
      objectCommand,
      ThreadNetworkDirectoryTrait.GetOperationalDatasetCommand.Response.Adapter,
    )
  }

  /**
   * Add a Thread network's operational dataset to the directory.
   */
  override suspend fun addNetwork(operationalDataset: ByteArray) {
    // No response adapter is given, so the call returns nothing to the caller beyond completing or
    // throwing.
    sendCommand(
      ThreadNetworkDirectoryTrait.AddNetworkCommand.requestId,
      ThreadNetworkDirectoryTrait.AddNetworkCommand.Request(operationalDataset),
      ThreadNetworkDirectoryTrait.AddNetworkCommand.Request.Adapter,
      true,
    )
  }

  override fun addNetworkBatchable(operationalDataset: ByteArray): BatchableCommand<Unit> {
    val objectCommand: ObjectCommand =
      createObjectCommand(
        ThreadNetworkDirectoryTrait.AddNetworkCommand.requestId,
        ThreadNetworkDirectoryTrait.AddNetworkCommand.Request(operationalDataset),
        ThreadNetworkDirectoryTrait.AddNetworkCommand.Request.Adapter,
        true,
      )
    return BatchableCommand(objectCommand)
  }

  /**
   * Remove a Thread network from the directory.
   */
  override suspend fun removeNetwork(extendedPanId: ByteArray) {
    sendCommand(
      ThreadNetworkDirectoryTrait.RemoveNetworkCommand.requestId,
      ThreadNetworkDirectoryTrait.RemoveNetworkCommand.Request(extendedPanId),
      ThreadNetworkDirectoryTrait.RemoveNetworkCommand.Request.Adapter,
      true,
    )
  }

  override fun removeNetworkBatchable(extendedPanId: ByteArray): BatchableCommand<Unit> {
    val objectCommand: ObjectCommand =
      createObjectCommand(
        ThreadNetworkDirectoryTrait.RemoveNetworkCommand.requestId,
        ThreadNetworkDirectoryTrait.RemoveNetworkCommand.Request(extendedPanId),
        ThreadNetworkDirectoryTrait.RemoveNetworkCommand.Request.Adapter,
        true,
      )
    return BatchableCommand(objectCommand)
  }

  override val metadata: TraitMetadata
    get() = traitMetadata

  /**
   * The client is not compared, so two instances with equal metadata and attributes are equal even
   * if their clients differ.
   */
  override fun equals(other: Any?) = other === this || when (other) {
    is ThreadNetworkDirectoryImpl -> other.metadata == metadata && other.attributes == attributes
    else -> false
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    // This hashes the same two fields that equals compares, so equal instances produce equal hash
    // codes.
    result = 31 * result + attributes.hashCode()
    return result
  }

  override fun toString() = attributes.toString()

  override fun supports(attribute: Attribute): Boolean {
    // Support is decided only by whether the attribute's tag appears in attributeList, regardless
    // of the delegated accessors.
    return attributes.attributeList.contains(attribute.tag)
  }

  override fun supports(command: Command): Boolean {
    // A command counts as supported only when its tag is listed in acceptedCommandList.
    return attributes.acceptedCommandList.contains(command.tag)
  }

  @Throws(HomeException::class)
  override suspend fun update(
    optimisticReturn: (ThreadNetworkDirectory) -> Unit,
    init: MutableAttributes.() -> Unit,
  ): ThreadNetworkDirectory {
    // Copying first means init changes only the copy, leaving this instance's attributes as they
    // were.
    val newAttributes: MutableAttributes = MutableAttributes(this.attributes)
    newAttributes.init()

    val updatedTrait = ThreadNetworkDirectoryImpl(this.metadata, this.client, newAttributes)
    // The callback receives the new instance before the write runs. If write throws HomeException,
    // the callback has already seen values that were never written.
    optimisticReturn(updatedTrait)
    write(MutableAttributes.Adapter, newAttributes, false)
    return updatedTrait
  }
}
