/*
 * Exposes the Chime cluster as a trait. The Attribute enum pairs each attribute with its tag and
 * type, and the Command enum lists the single command. The companion factory brings together the
 * cluster id, the attributes adapter and descriptor, the ::ChimeImpl constructor and the command
 * table, and it also builds automation Command values. The attribute values themselves come from
 * ChimeTrait, whose Attributes interface this type extends.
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

/** The Chime cluster as a trait. */
public interface Chime : ChimeTrait.Attributes, MatterTrait, Updatable<Chime, ChimeTrait.MutableAttributes> {
  override val factory: TraitFactory<Chime>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  public suspend fun playChimeSound()

  public fun playChimeSoundBatchable(): BatchableCommand<Unit>

  /**
   * Tags 0 to 2 are this cluster's own attributes and 65528 to 65533 are the global ones. Only
   * installedChimeSounds carries a struct descriptor, because its elements are ChimeSoundStruct
   * values.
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
    installedChimeSounds(0u, "ChimeSoundStruct", Type.Struct, ChimeTrait.ChimeSoundStruct.Adapter, isList = true),
    selectedChime(1u, "UByte", Type.UByte),
    enabled(2u, "Boolean", Type.Boolean),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "UInt", Type.UInt),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry sets wireName, so each fieldName equals the enum constant name, for example
    // "selectedChime".
    override val fieldName: String get() = wireName ?: name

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

    /**
     * Does a linear scan over the eight entries and returns null for an unknown tag, such as
     * 65530.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the constant name rather than fieldName. The two agree here because no entry sets
     * wireName.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Returns a Command built from this factory, PlayChimeSound's command id and an empty argument
     * map, since the request has no fields.
     */
    public fun playChimeSound(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, ChimeTrait.PlayChimeSoundCommand.commandId, args)
    }
  }
}
