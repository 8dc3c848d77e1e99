/*
 * Implements GroupKeyManagement over a fixed snapshot of attribute values, delegated to
 * attributes, and forwards every command to the MatterTraitImpl base through sendCommand or
 * createObjectCommand. Each command has a private builder that makes its Request. That builder is
 * shared by the immediate suspend call and the Batchable variant, so both encode the same payload
 * with the same Request adapter. KeySetRead and KeySetReadAllIndices also pass their Response
 * adapter so the reply can be decoded. update leaves this object unchanged: it builds a new
 * instance from the changed values, hands it to the caller, then writes only the fields that were
 * set.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A GroupKeyManagement trait over a snapshot of its attributes; commands and writes go through the client. */
public class GroupKeyManagementImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: GroupKeyManagementTrait.Attributes,
) : MatterTraitImpl(metadata, client), GroupKeyManagement, GroupKeyManagementTrait.Attributes by attributes {
  /**
   * Checks the tag against the snapshot's attributeList. For example, maxGroupsPerFabric has tag
   * 2u, so it is supported only if 2u was among the ids found when the attributes were read.
   */
  override fun supports(attribute: GroupKeyManagement.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * Uses acceptedCommandList, so KeySetRemove (tag 3u) counts as supported only when 3u was
   * reported in that list.
   */
  override fun supports(command: GroupKeyManagement.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Shared by keySetWrite and keySetWriteBatchable so both send an identical request.
   */
  private fun keySetWriteRequest(groupKeySet: GroupKeyManagementTrait.GroupKeySetStruct) : GroupKeyManagementTrait.KeySetWriteCommand.Request {
    return GroupKeyManagementTrait.KeySetWriteCommand.Request(groupKeySet)
  }

  /**
   * No response adapter is passed, so this call has no decoded result and returns Unit.
   */
  override suspend fun keySetWrite(groupKeySet: GroupKeyManagementTrait.GroupKeySetStruct) =
    sendCommand(GroupKeyManagementTrait.KeySetWriteCommand.requestId, keySetWriteRequest(groupKeySet), GroupKeyManagementTrait.KeySetWriteCommand.Request.Adapter, false)

  override fun keySetWriteBatchable(groupKeySet: GroupKeyManagementTrait.GroupKeySetStruct): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(GroupKeyManagementTrait.KeySetWriteCommand.requestId, keySetWriteRequest(groupKeySet), GroupKeyManagementTrait.KeySetWriteCommand.Request.Adapter, false))

  private fun keySetReadRequest(groupKeySetId: UShort) : GroupKeyManagementTrait.KeySetReadCommand.Request {
    return GroupKeyManagementTrait.KeySetReadCommand.Request(groupKeySetId)
  }

  override suspend fun keySetRead(groupKeySetId: UShort): GroupKeyManagementTrait.KeySetReadCommand.Response =
    sendCommand(GroupKeyManagementTrait.KeySetReadCommand.requestId, keySetReadRequest(groupKeySetId), GroupKeyManagementTrait.KeySetReadCommand.Request.Adapter, GroupKeyManagementTrait.KeySetReadCommand.Response.Adapter, false)

  /**
   * The request is built now. The Response adapter is handed to the BatchableCommand so that its
   * result can be decoded as a KeySetReadCommand.Response.
   */
  override fun keySetReadBatchable(groupKeySetId: UShort): BatchableCommand<GroupKeyManagementTrait.KeySetReadCommand.Response> =
    BatchableCommand(createObjectCommand(GroupKeyManagementTrait.KeySetReadCommand.requestId, keySetReadRequest(groupKeySetId), GroupKeyManagementTrait.KeySetReadCommand.Request.Adapter, false), GroupKeyManagementTrait.KeySetReadCommand.Response.Adapter)

  private fun keySetRemoveRequest(groupKeySetId: UShort) : GroupKeyManagementTrait.KeySetRemoveCommand.Request {
    return GroupKeyManagementTrait.KeySetRemoveCommand.Request(groupKeySetId)
  }

  override suspend fun keySetRemove(groupKeySetId: UShort) =
    sendCommand(GroupKeyManagementTrait.KeySetRemoveCommand.requestId, keySetRemoveRequest(groupKeySetId), GroupKeyManagementTrait.KeySetRemoveCommand.Request.Adapter, false)

  override fun keySetRemoveBatchable(groupKeySetId: UShort): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(GroupKeyManagementTrait.KeySetRemoveCommand.requestId, keySetRemoveRequest(groupKeySetId), GroupKeyManagementTrait.KeySetRemoveCommand.Request.Adapter, false))

  private fun keySetReadAllIndicesRequest() : GroupKeyManagementTrait.KeySetReadAllIndicesCommand.Request {
    return GroupKeyManagementTrait.KeySetReadAllIndicesCommand.Request()
  }

  /**
   * The request has no fields, so only its wrapper is written. The reply is decoded into the list
   * of key set ids.
   */
  override suspend fun keySetReadAllIndices(): GroupKeyManagementTrait.KeySetReadAllIndicesCommand.Response =
    sendCommand(GroupKeyManagementTrait.KeySetReadAllIndicesCommand.requestId, keySetReadAllIndicesRequest(), GroupKeyManagementTrait.KeySetReadAllIndicesCommand.Request.Adapter, GroupKeyManagementTrait.KeySetReadAllIndicesCommand.Response.Adapter, false)

  override fun keySetReadAllIndicesBatchable(): BatchableCommand<GroupKeyManagementTrait.KeySetReadAllIndicesCommand.Response> =
    BatchableCommand(createObjectCommand(GroupKeyManagementTrait.KeySetReadAllIndicesCommand.requestId, keySetReadAllIndicesRequest(), GroupKeyManagementTrait.KeySetReadAllIndicesCommand.Request.Adapter, false), GroupKeyManagementTrait.KeySetReadAllIndicesCommand.Response.Adapter)

  /**
   * Applies init to a mutable copy of the current snapshot, builds the result from it, and calls
   * optimisticReturn with that result before writing. Because the callback runs first, a caller
   * can already hold the new values if the write then throws HomeException. This instance keeps
   * its old values either way.
   */
  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (GroupKeyManagement) -> Unit, init: GroupKeyManagementTrait.MutableAttributes.() -> Unit): GroupKeyManagement {
    val changed = GroupKeyManagementTrait.MutableAttributes(attributes).apply(init)
    val result = GroupKeyManagementImpl(metadata, client, changed)
    optimisticReturn(result)
    // MutableAttributes.Adapter writes only the fields set in init, e.g. groupKeyMap. If nothing
    // was set, it writes just the cluster wrapper.
    write(GroupKeyManagementTrait.MutableAttributes.Adapter, changed, false)
    return result
  }

  /**
   * Equal only to another GroupKeyManagementImpl with the same metadata and equal attribute
   * values. The attribute comparison uses the snapshot's own equals, which compares all nine
   * attributes.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is GroupKeyManagementImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two parts that equals compares, so equal instances hash alike.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  /**
   * Shows the attribute values only; metadata is left out.
   */
  override fun toString(): String = attributes.toString()
}
