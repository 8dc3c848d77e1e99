/*
 * Exposes the Matter Groups cluster as a trait. The interface declares a suspend form and a
 * batchable form of each group command, an Attribute enum that maps cluster attribute tags to
 * field metadata, and a Command enum of command tags. The companion object registers all of these
 * with a MatterTraitFactory: the attribute struct descriptor, the bitmap adapters, the GroupsImpl
 * constructor and a map from command id to command object. It also builds automation Command
 * values from argument maps. Lookups of attributes by id or by name scan the enum entries in
 * order.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The Groups cluster as a trait. */
public interface Groups : GroupsTrait.Attributes, MatterTrait {
  /**
   * Every implementation returns the same companion object as its factory, so trait identity and
   * metadata come from one place.
   */
  override val factory: TraitFactory<Groups>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Each command has two forms. The suspend form waits for the response, and the Batchable form
   * returns a BatchableCommand with the same response type instead of suspending.
   */
  public suspend fun addGroup(groupId: UShort, groupName: String): GroupsTrait.AddGroupCommand.Response

  public fun addGroupBatchable(groupId: UShort, groupName: String): BatchableCommand<GroupsTrait.AddGroupCommand.Response>

  public suspend fun viewGroup(groupId: UShort): GroupsTrait.ViewGroupCommand.Response

  public fun viewGroupBatchable(groupId: UShort): BatchableCommand<GroupsTrait.ViewGroupCommand.Response>

  public suspend fun getGroupMembership(groupList: List<UShort>): GroupsTrait.GetGroupMembershipCommand.Response

  public fun getGroupMembershipBatchable(groupList: List<UShort>): BatchableCommand<GroupsTrait.GetGroupMembershipCommand.Response>

  public suspend fun removeGroup(groupId: UShort): GroupsTrait.RemoveGroupCommand.Response

  public fun removeGroupBatchable(groupId: UShort): BatchableCommand<GroupsTrait.RemoveGroupCommand.Response>

  /**
   * RemoveAllGroups and AddGroupIfIdentifying give back no response payload, so both forms are
   * typed as Unit.
   */
  public suspend fun removeAllGroups()

  public fun removeAllGroupsBatchable(): BatchableCommand<Unit>

  public suspend fun addGroupIfIdentifying(groupId: UShort, groupName: String)

  public fun addGroupIfIdentifyingBatchable(groupId: UShort, groupName: String): BatchableCommand<Unit>

  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    // Tag 0u is the only attribute specific to this cluster, while 65528u to 65533u are the global
    // attributes. Bitmap attributes take their descriptor from the bitmap type, and the others
    // fall back to NoOpDescriptor.
    nameSupport(0u, "NameSupportBitmap", Type.Bitmap, GroupsTrait.NameSupportBitmap.bitmapDescriptor),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, GroupsTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry sets wireName, so every fieldName is the constant name itself; for example
    // nameSupport gives "nameSupport".
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // The map is keyed by attribute tag and built from all enum entries, so adding a constant
        // adds it to the struct descriptor automatically.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Only nameSupport is cast as nullable. The other casts are non-null, so a missing or
        // wrongly typed value for, say, clusterRevision throws at runtime.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          GroupsTrait.AttributesImpl(fields[nameSupport] as GroupsTrait.NameSupportBitmap?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as GroupsTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * The tags 0u to 5u are the command ids passed to supports(command) and follow declaration
   * order.
   */
  public enum class Command(public val tag: UInt) {
    AddGroup(0u),
    ViewGroup(1u),
    GetGroupMembership(2u),
    RemoveGroup(3u),
    RemoveAllGroups(4u),
    AddGroupIfIdentifying(5u),
  }

  /**
   * The adapter map is keyed by the typeName strings "Feature" and "NameSupportBitmap". These
   * match the typeName of featureMap and nameSupport, so renaming either side breaks the pairing.
   */
  public companion object : TraitFactory<Groups>(
    MatterTraitFactory(
      GroupsTrait.id,
      GroupsTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf(),
      mapOf("Feature" to GroupsTrait.Feature.adapter, "NameSupportBitmap" to GroupsTrait.NameSupportBitmap.adapter),
      ::GroupsImpl,
      mapOf(),
      mapOf(GroupsTrait.AddGroupCommand.commandId to GroupsTrait.AddGroupCommand, GroupsTrait.ViewGroupCommand.commandId to GroupsTrait.ViewGroupCommand, GroupsTrait.GetGroupMembershipCommand.commandId to GroupsTrait.GetGroupMembershipCommand, GroupsTrait.RemoveGroupCommand.commandId to GroupsTrait.RemoveGroupCommand, GroupsTrait.RemoveAllGroupsCommand.commandId to GroupsTrait.RemoveAllGroupsCommand, GroupsTrait.AddGroupIfIdentifyingCommand.commandId to GroupsTrait.AddGroupIfIdentifyingCommand),
    )
  ) {
    override fun toString(): String = "Groups"

    /**
     * Returns null for an unknown tag, for example 1u.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * This matches the enum constant name, not fieldName. The two agree only because no entry sets
     * wireName.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * The arguments are keyed by the request's CommandFields. The resulting Command carries this
     * factory, the command id and those arguments.
     */
    public fun addGroup(groupId: UShort, groupName: String): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(GroupsTrait.AddGroupCommand.Request.CommandFields.groupId to groupId, GroupsTrait.AddGroupCommand.Request.CommandFields.groupName to groupName)
      return com.google.home.automation.Command(this, GroupsTrait.AddGroupCommand.commandId, args)
    }

    public fun viewGroup(groupId: UShort): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(GroupsTrait.ViewGroupCommand.Request.CommandFields.groupId to groupId)
      return com.google.home.automation.Command(this, GroupsTrait.ViewGroupCommand.commandId, args)
    }

    public fun getGroupMembership(groupList: List<UShort>): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(GroupsTrait.GetGroupMembershipCommand.Request.CommandFields.groupList to groupList)
      return com.google.home.automation.Command(this, GroupsTrait.GetGroupMembershipCommand.commandId, args)
    }

    public fun removeGroup(groupId: UShort): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(GroupsTrait.RemoveGroupCommand.Request.CommandFields.groupId to groupId)
      return com.google.home.automation.Command(this, GroupsTrait.RemoveGroupCommand.commandId, args)
    }

    /**
     * The command has no request fields, so the argument map stays empty.
     */
    public fun removeAllGroups(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, GroupsTrait.RemoveAllGroupsCommand.commandId, args)
    }

    /**
     * This uses the same two fields as addGroup, but the keys come from
     * AddGroupIfIdentifyingCommand's own request fields.
     */
    public fun addGroupIfIdentifying(groupId: UShort, groupName: String): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(GroupsTrait.AddGroupIfIdentifyingCommand.Request.CommandFields.groupId to groupId, GroupsTrait.AddGroupIfIdentifyingCommand.Request.CommandFields.groupName to groupName)
      return com.google.home.automation.Command(this, GroupsTrait.AddGroupIfIdentifyingCommand.commandId, args)
    }
  }
}
