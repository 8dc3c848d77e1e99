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

/** The Chime cluster as a trait. */
public interface Chime : ChimeTrait.Attributes, MatterTrait, Updatable<Chime, ChimeTrait.MutableAttributes> {
  override val factory: TraitFactory<Chime>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  public suspend fun playChimeSound()

  public fun playChimeSoundBatchable(): BatchableCommand<Unit>

  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    installedChimeSounds("installedChimeSounds", 0u, "ChimeSoundStruct", Type.Struct, true, ChimeTrait.ChimeSoundStruct.Adapter, false),
    selectedChime("selectedChime", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
    enabled("enabled", 2u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ChimeTrait.AttributesImpl(fields[installedChimeSounds] as List<ChimeTrait.ChimeSoundStruct>?, fields[selectedChime] as UByte?, fields[enabled] as Boolean?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as UInt, fields[clusterRevision] as UShort)
      }
    }
  }

  public enum class Command(public val tag: UInt) {
    PlayChimeSound(0u),
  }

  public companion object : TraitFactory<Chime>(
    MatterTraitFactory(
      ChimeTrait.id,
      ChimeTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf(),
      mapOf(),
      ::ChimeImpl,
      mapOf(),
      mapOf(ChimeTrait.PlayChimeSoundCommand.commandId to ChimeTrait.PlayChimeSoundCommand),
    )
  ) {
    override fun toString(): String = "Chime"

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public val installedChimeSounds: com.google.home.automation.Attribute<List<ChimeTrait.ChimeSoundStruct>>
      get() = com.google.home.automation.Attribute(ChimeTrait.id.traitId, Attribute.installedChimeSounds.tag, "installedChimeSounds")

    public val selectedChime: com.google.home.automation.Attribute<UByte>
      get() = com.google.home.automation.Attribute(ChimeTrait.id.traitId, Attribute.selectedChime.tag, "selectedChime")

    public val enabled: com.google.home.automation.Attribute<Boolean>
      get() = com.google.home.automation.Attribute(ChimeTrait.id.traitId, Attribute.enabled.tag, "enabled")

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ChimeTrait.id.traitId, Attribute.generatedCommandList.tag, "generatedCommandList")

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ChimeTrait.id.traitId, Attribute.acceptedCommandList.tag, "acceptedCommandList")

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ChimeTrait.id.traitId, Attribute.attributeList.tag, "attributeList")

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(ChimeTrait.id.traitId, Attribute.featureMap.tag, "featureMap")

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ChimeTrait.id.traitId, Attribute.clusterRevision.tag, "clusterRevision")

    public fun Updater<Chime>.setSelectedChime(value: UByte) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.selectedChime, value))
    }

    public fun Updater<Chime>.setEnabled(value: Boolean) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.enabled, value))
    }

    public fun playChimeSound(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, ChimeTrait.PlayChimeSoundCommand.commandId, args)
    }
  }
}
