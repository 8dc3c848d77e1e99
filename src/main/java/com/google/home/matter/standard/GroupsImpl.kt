/*
 * Exposes the Groups cluster as a trait object. Attribute reads come from the fixed
 * GroupsTrait.Attributes snapshot passed in, through interface delegation. Each of the six
 * commands is encoded with the request and response adapters nested in GroupsTrait and handed to
 * the inherited sendCommand or createObjectCommand. Every command has one private request builder,
 * shared by its suspending and batchable forms, so both forms build the same request. The support
 * checks read the snapshot's id lists and never query anything.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A Groups trait over a snapshot of its attributes; commands and writes go through the client. */
public class GroupsImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: GroupsTrait.Attributes,
) : MatterTraitImpl(metadata, client), Groups, GroupsTrait.Attributes by attributes {
  /**
   * Checks the snapshot's attributeList. When that list came from
   * GroupsTrait.Attributes.Adapter.read, it holds 0u only if NameSupport was in the payload, so
   * this can be false for that attribute while the global attributes are always listed.
   */
  override fun supports(attribute: Groups.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * True only if the command's tag is in the snapshot's acceptedCommandList. The empty default
   * list of an AttributesImpl makes every command unsupported.
   */
  override fun supports(command: Groups.Command): Boolean = command.tag in attributes.acceptedCommandList

  private fun addGroupRequest(groupId: UShort, groupName: String) : GroupsTrait.AddGroupCommand.Request {
    return GroupsTrait.AddGroupCommand.Request(groupId, groupName)
  }

  /**
   * Suspends on sendCommand. The request is encoded by GroupsTrait.AddGroupCommand.Request.Adapter
   * and the reply decoded by its Response.Adapter. Every command method here passes the same
   * trailing false.
   */
  override suspend fun addGroup(groupId: UShort, groupName: String): GroupsTrait.AddGroupCommand.Response =
    sendCommand(GroupsTrait.AddGroupCommand.requestId, addGroupRequest(groupId, groupName), GroupsTrait.AddGroupCommand.Request.Adapter, GroupsTrait.AddGroupCommand.Response.Adapter, false)

  /**
   * Builds the same request as addGroup without sending it here. createObjectCommand gets only the
   * request adapter, and the response adapter is carried in the BatchableCommand next to it.
   */
  override fun addGroupBatchable(groupId: UShort, groupName: String): BatchableCommand<GroupsTrait.AddGroupCommand.Response> =
    BatchableCommand(createObjectCommand(GroupsTrait.AddGroupCommand.requestId, addGroupRequest(groupId, groupName), GroupsTrait.AddGroupCommand.Request.Adapter, false), GroupsTrait.AddGroupCommand.Response.Adapter)

  private fun viewGroupRequest(groupId: UShort) : GroupsTrait.ViewGroupCommand.Request {
    return GroupsTrait.ViewGroupCommand.Request(groupId)
  }

  override suspend fun viewGroup(groupId: UShort): GroupsTrait.ViewGroupCommand.Response =
    sendCommand(GroupsTrait.ViewGroupCommand.requestId, viewGroupRequest(groupId), GroupsTrait.ViewGroupCommand.Request.Adapter, GroupsTrait.ViewGroupCommand.Response.Adapter, false)

  override fun viewGroupBatchable(groupId: UShort): BatchableCommand<GroupsTrait.ViewGroupCommand.Response> =
    BatchableCommand(createObjectCommand(GroupsTrait.ViewGroupCommand.requestId, viewGroupRequest(groupId), GroupsTrait.ViewGroupCommand.Request.Adapter, false), GroupsTrait.ViewGroupCommand.Response.Adapter)

  private fun getGroupMembershipRequest(groupList: List<UShort>) : GroupsTrait.GetGroupMembershipCommand.Request {
    return GroupsTrait.GetGroupMembershipCommand.Request(groupList)
  }

  override suspend fun getGroupMembership(groupList: List<UShort>): GroupsTrait.GetGroupMembershipCommand.Response =
    sendCommand(GroupsTrait.GetGroupMembershipCommand.requestId, getGroupMembershipRequest(groupList), GroupsTrait.GetGroupMembershipCommand.Request.Adapter, GroupsTrait.GetGroupMembershipCommand.Response.Adapter, false)

  override fun getGroupMembershipBatchable(groupList: List<UShort>): BatchableCommand<GroupsTrait.GetGroupMembershipCommand.Response> =
    BatchableCommand(createObjectCommand(GroupsTrait.GetGroupMembershipCommand.requestId, getGroupMembershipRequest(groupList), GroupsTrait.GetGroupMembershipCommand.Request.Adapter, false), GroupsTrait.GetGroupMembershipCommand.Response.Adapter)

  private fun removeGroupRequest(groupId: UShort) : GroupsTrait.RemoveGroupCommand.Request {
    return GroupsTrait.RemoveGroupCommand.Request(groupId)
  }

  override suspend fun removeGroup(groupId: UShort): GroupsTrait.RemoveGroupCommand.Response =
    sendCommand(GroupsTrait.RemoveGroupCommand.requestId, removeGroupRequest(groupId), GroupsTrait.RemoveGroupCommand.Request.Adapter, GroupsTrait.RemoveGroupCommand.Response.Adapter, false)

  override fun removeGroupBatchable(groupId: UShort): BatchableCommand<GroupsTrait.RemoveGroupCommand.Response> =
    BatchableCommand(createObjectCommand(GroupsTrait.RemoveGroupCommand.requestId, removeGroupRequest(groupId), GroupsTrait.RemoveGroupCommand.Request.Adapter, false), GroupsTrait.RemoveGroupCommand.Response.Adapter)

  private fun removeAllGroupsRequest() : GroupsTrait.RemoveAllGroupsCommand.Request {
    return GroupsTrait.RemoveAllGroupsCommand.Request()
  }

  /**
   * Uses the sendCommand form without a response adapter, because RemoveAllGroupsCommand defines
   * no Response type. The return type is inferred from that overload.
   */
  override suspend fun removeAllGroups() =
    sendCommand(GroupsTrait.RemoveAllGroupsCommand.requestId, removeAllGroupsRequest(), GroupsTrait.RemoveAllGroupsCommand.Request.Adapter, false)

  /**
   * With no response adapter, the BatchableCommand is typed Unit.
   */
  override fun removeAllGroupsBatchable(): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(GroupsTrait.RemoveAllGroupsCommand.requestId, removeAllGroupsRequest(), GroupsTrait.RemoveAllGroupsCommand.Request.Adapter, false))

  private fun addGroupIfIdentifyingRequest(groupId: UShort, groupName: String) : GroupsTrait.AddGroupIfIdentifyingCommand.Request {
    return GroupsTrait.AddGroupIfIdentifyingCommand.Request(groupId, groupName)
  }

  /**
   * Like removeAllGroups, AddGroupIfIdentifyingCommand has no Response type, so only the request
   * adapter is passed.
   */
  override suspend fun addGroupIfIdentifying(groupId: UShort, groupName: String) =
    sendCommand(GroupsTrait.AddGroupIfIdentifyingCommand.requestId, addGroupIfIdentifyingRequest(groupId, groupName), GroupsTrait.AddGroupIfIdentifyingCommand.Request.Adapter, false)

  override fun addGroupIfIdentifyingBatchable(groupId: UShort, groupName: String): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(GroupsTrait.AddGroupIfIdentifyingCommand.requestId, addGroupIfIdentifyingRequest(groupId, groupName), GroupsTrait.AddGroupIfIdentifyingCommand.Request.Adapter, false))

  /**
   * Compares metadata and the attribute snapshot only; the client is not compared. Two instances
   * over different clients but with equal metadata and attributes are equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is GroupsImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Hashes the same two values that equals compares, so equal instances get equal hash codes.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  /**
   * Shows only the attribute snapshot, in the Groups(nameSupport=..., ...) form of AttributesImpl;
   * metadata is left out.
   */
  override fun toString(): String = attributes.toString()
}
