/*
 * Exposes the GroupKeyManagement cluster as a trait interface plus a factory that ties it to the
 * data definitions in GroupKeyManagementTrait. Attribute gives each attribute's tag and type and,
 * through its structDescriptor, turns a field map into an AttributesImpl. Command holds the
 * command tags that implementations check against acceptedCommandList. The companion hands the
 * trait id, adapters, descriptor and command table to MatterTraitFactory, with
 * ::GroupKeyManagementImpl as the constructor for live instances. Its keySet* functions send
 * nothing: they only package arguments into automation Command values keyed by each request's
 * CommandFields.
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
import com.google.home.Updatable
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The GroupKeyManagement cluster as a trait. */
public interface GroupKeyManagement : GroupKeyManagementTrait.Attributes, MatterTrait, Updatable<GroupKeyManagement, GroupKeyManagementTrait.MutableAttributes> {
  /**
   * Every instance reports the shared companion as its factory, so lookups by attribute id or name
   * go through the same tables.
   */
  override val factory: TraitFactory<GroupKeyManagement>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Each command comes in two forms: a suspend call that sends it at once, and a Batchable variant
   * that wraps the same request in a BatchableCommand instead of sending it.
   */
  public suspend fun keySetWrite(groupKeySet: GroupKeyManagementTrait.GroupKeySetStruct)

  public fun keySetWriteBatchable(groupKeySet: GroupKeyManagementTrait.GroupKeySetStruct): BatchableCommand<Unit>

  public suspend fun keySetRead(groupKeySetId: UShort): GroupKeyManagementTrait.KeySetReadCommand.Response

  public fun keySetReadBatchable(groupKeySetId: UShort): BatchableCommand<GroupKeyManagementTrait.KeySetReadCommand.Response>

  public suspend fun keySetRemove(groupKeySetId: UShort)

  public fun keySetRemoveBatchable(groupKeySetId: UShort): BatchableCommand<Unit>

  public suspend fun keySetReadAllIndices(): GroupKeyManagementTrait.KeySetReadAllIndicesCommand.Response

  public fun keySetReadAllIndicesBatchable(): BatchableCommand<GroupKeyManagementTrait.KeySetReadAllIndicesCommand.Response>

  /**
   * Tags 0u to 3u are the cluster's own attributes. The 65528u and higher entries are the global
   * ones that Attributes.Adapter.read adds to every attributeList it builds. The two struct lists
   * carry their element adapter as descriptor so that list entries can be decoded.
   */
  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    groupKeyMap(0u, "GroupKeyMapStruct", Type.Struct, GroupKeyManagementTrait.GroupKeyMapStruct.Adapter, isList = true),
    groupTable(1u, "GroupInfoMapStruct", Type.Struct, GroupKeyManagementTrait.GroupInfoMapStruct.Adapter, isList = true),
    maxGroupsPerFabric(2u, "UShort", Type.UShort),
    maxGroupKeysPerFabric(3u, "UShort", Type.UShort),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, GroupKeyManagementTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry sets wireName, so fieldName equals the constant name, e.g. "groupKeyMap".
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Maps each tag to its entry, which is how a tag such as 2u resolves to
        // maxGroupsPerFabric.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // The first four attributes use nullable casts, so a missing key gives null. The other
        // five use non-null casts, so the map must hold non-null values for them or the cast
        // throws.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          GroupKeyManagementTrait.AttributesImpl(fields[groupKeyMap] as List<GroupKeyManagementTrait.GroupKeyMapStruct>?, fields[groupTable] as List<GroupKeyManagementTrait.GroupInfoMapStruct>?, fields[maxGroupsPerFabric] as UShort?, fields[maxGroupKeysPerFabric] as UShort?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as GroupKeyManagementTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * The tags match the command ids of the matching *Command descriptors in
   * GroupKeyManagementTrait. 2u has no entry here.
   */
  public enum class Command(public val tag: UInt) {
    KeySetWrite(0u),
    KeySetRead(1u),
    KeySetRemove(3u),
    KeySetReadAllIndices(4u),
  }

  public companion object : TraitFactory<GroupKeyManagement>(
    MatterTraitFactory(
      GroupKeyManagementTrait.id,
      GroupKeyManagementTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("GroupKeySecurityPolicyEnum" to GroupKeyManagementTrait.GroupKeySecurityPolicyEnum.adapter, "GroupKeyMulticastPolicyEnum" to GroupKeyManagementTrait.GroupKeyMulticastPolicyEnum.adapter),
      mapOf("Feature" to GroupKeyManagementTrait.Feature.adapter),
      ::GroupKeyManagementImpl,
      mapOf(),
      mapOf(GroupKeyManagementTrait.KeySetWriteCommand.commandId to GroupKeyManagementTrait.KeySetWriteCommand, GroupKeyManagementTrait.KeySetReadCommand.commandId to GroupKeyManagementTrait.KeySetReadCommand, GroupKeyManagementTrait.KeySetRemoveCommand.commandId to GroupKeyManagementTrait.KeySetRemoveCommand, GroupKeyManagementTrait.KeySetReadAllIndicesCommand.commandId to GroupKeyManagementTrait.KeySetReadAllIndicesCommand),
    )
  ) {
    override fun toString(): String = "GroupKeyManagement"

    /**
     * Linear search over the nine entries; e.g. 65532u returns featureMap, and an unknown tag
     * returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name exactly and is case-sensitive, so "maxGroupsPerFabric"
     * resolves but "MaxGroupsPerFabric" gives null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Builds an automation Command for this trait without sending it. The single argument is keyed
     * by the request's groupKeySet field so it can be encoded later.
     */
    public fun keySetWrite(groupKeySet: GroupKeyManagementTrait.GroupKeySetStruct): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(GroupKeyManagementTrait.KeySetWriteCommand.Request.CommandFields.groupKeySet to groupKeySet)
      return com.google.home.automation.Command(this, GroupKeyManagementTrait.KeySetWriteCommand.commandId, args)
    }

    public fun keySetRead(groupKeySetId: UShort): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(GroupKeyManagementTrait.KeySetReadCommand.Request.CommandFields.groupKeySetId to groupKeySetId)
      return com.google.home.automation.Command(this, GroupKeyManagementTrait.KeySetReadCommand.commandId, args)
    }

    public fun keySetRemove(groupKeySetId: UShort): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(GroupKeyManagementTrait.KeySetRemoveCommand.Request.CommandFields.groupKeySetId to groupKeySetId)
      return com.google.home.automation.Command(this, GroupKeyManagementTrait.KeySetRemoveCommand.commandId, args)
    }

    public fun keySetReadAllIndices(): com.google.home.automation.Command {
      // KeySetReadAllIndices takes no fields, so the argument map stays empty.
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, GroupKeyManagementTrait.KeySetReadAllIndicesCommand.commandId, args)
    }
  }
}
