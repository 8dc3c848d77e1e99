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
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.Updater
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The GroupKeyManagement cluster as a trait. */
public interface GroupKeyManagement : GroupKeyManagementTrait.Attributes, MatterTrait, Updatable<GroupKeyManagement, GroupKeyManagementTrait.MutableAttributes> {
  override val factory: TraitFactory<GroupKeyManagement>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  public suspend fun keySetWrite(groupKeySet: GroupKeyManagementTrait.GroupKeySetStruct)

  public fun keySetWriteBatchable(groupKeySet: GroupKeyManagementTrait.GroupKeySetStruct): BatchableCommand<Unit>

  public suspend fun keySetRead(groupKeySetId: UShort): GroupKeyManagementTrait.KeySetReadCommand.Response

  public fun keySetReadBatchable(groupKeySetId: UShort): BatchableCommand<GroupKeyManagementTrait.KeySetReadCommand.Response>

  public suspend fun keySetRemove(groupKeySetId: UShort)

  public fun keySetRemoveBatchable(groupKeySetId: UShort): BatchableCommand<Unit>

  public suspend fun keySetReadAllIndices(): GroupKeyManagementTrait.KeySetReadAllIndicesCommand.Response

  public fun keySetReadAllIndicesBatchable(): BatchableCommand<GroupKeyManagementTrait.KeySetReadAllIndicesCommand.Response>

  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    groupKeyMap("groupKeyMap", 0u, "GroupKeyMapStruct", Type.Struct, true, GroupKeyManagementTrait.GroupKeyMapStruct.Adapter, false),
    groupTable("groupTable", 1u, "GroupInfoMapStruct", Type.Struct, true, GroupKeyManagementTrait.GroupInfoMapStruct.Adapter, false),
    maxGroupsPerFabric("maxGroupsPerFabric", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    maxGroupKeysPerFabric("maxGroupKeysPerFabric", 3u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "Feature", Type.Bitmap, false, GroupKeyManagementTrait.Feature.bitmapDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          GroupKeyManagementTrait.AttributesImpl(fields[groupKeyMap] as List<GroupKeyManagementTrait.GroupKeyMapStruct>?, fields[groupTable] as List<GroupKeyManagementTrait.GroupInfoMapStruct>?, fields[maxGroupsPerFabric] as UShort?, fields[maxGroupKeysPerFabric] as UShort?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as GroupKeyManagementTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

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

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public val groupKeyMap: com.google.home.automation.Attribute<List<GroupKeyManagementTrait.GroupKeyMapStruct>>
      get() = com.google.home.automation.Attribute(GroupKeyManagementTrait.id.traitId, Attribute.groupKeyMap.tag, "groupKeyMap")

    public val groupTable: com.google.home.automation.Attribute<List<GroupKeyManagementTrait.GroupInfoMapStruct>>
      get() = com.google.home.automation.Attribute(GroupKeyManagementTrait.id.traitId, Attribute.groupTable.tag, "groupTable")

    public val maxGroupsPerFabric: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(GroupKeyManagementTrait.id.traitId, Attribute.maxGroupsPerFabric.tag, "maxGroupsPerFabric")

    public val maxGroupKeysPerFabric: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(GroupKeyManagementTrait.id.traitId, Attribute.maxGroupKeysPerFabric.tag, "maxGroupKeysPerFabric")

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(GroupKeyManagementTrait.id.traitId, Attribute.generatedCommandList.tag, "generatedCommandList")

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(GroupKeyManagementTrait.id.traitId, Attribute.acceptedCommandList.tag, "acceptedCommandList")

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(GroupKeyManagementTrait.id.traitId, Attribute.attributeList.tag, "attributeList")

    public val featureMap: com.google.home.automation.Attribute<GroupKeyManagementTrait.Feature>
      get() = com.google.home.automation.Attribute(GroupKeyManagementTrait.id.traitId, Attribute.featureMap.tag, "featureMap")

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(GroupKeyManagementTrait.id.traitId, Attribute.clusterRevision.tag, "clusterRevision")

    public fun Updater<GroupKeyManagement>.setGroupKeyMap(value: List<GroupKeyManagementTrait.GroupKeyMapStruct>) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.groupKeyMap, value))
    }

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
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, GroupKeyManagementTrait.KeySetReadAllIndicesCommand.commandId, args)
    }
  }
}
