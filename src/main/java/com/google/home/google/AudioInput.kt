/*
 * Defines the AudioInput trait: its two enum-typed attributes plus the cluster-level command,
 * attribute, feature and revision fields. The Attribute enum ties each field name to a numeric
 * tag, value type and descriptor. Its struct descriptor turns a decoded field map back into
 * AudioInputTrait.AttributesImpl. The companion object is the trait's TraitFactory: it passes the
 * trait id, attribute adapter, struct descriptor, enum adapters keyed by type name and the
 * AudioInputImpl constructor to a MatterTraitFactory. It also offers lookups by tag or name,
 * attribute references for automations, and extension properties that select a field from a
 * TypedExpression of AudioInput.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.google.AudioInputTrait.AudioInputEnvironment
import com.google.home.google.AudioInputTrait.AudioInputQuality
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/**
 * Interface definition for the AudioInput trait.
 *
 * Commands:
 *
 * Attributes:
 * * [Attributes.audioInputQuality]
 * * [Attributes.audioInputEnvironment]
 */
public interface AudioInput : AudioInputTrait.Attributes, MatterTrait {
  /**
   * Each instance returns the single companion object, so every AudioInput shares one factory.
   */
  public override val factory: TraitFactory<AudioInput>
    get() = AudioInput

  /** Returns true if this trait supports the given attribute. */
  public fun supports(attribute: Attribute): Boolean

  /** Known attributes for the AudioInput trait. */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    val isNullable: Boolean,
  ) : Field {
    /**
     * The two trait-specific attributes take the low tags 0x0 and 0x1 and decode through their
     * enum descriptors; the remaining entries use tags from 0xfff8 upward.
     */
    audioInputQuality(
      fieldName = "audioInputQuality",
      tag = 0x0u,
      typeName = "AudioInputQuality",
      typeEnum = Type.Enum,
      isList = false,
      descriptor = AudioInputQuality.enumDescriptor,
      isNullable = false,
    ),
    audioInputEnvironment(
      fieldName = "audioInputEnvironment",
      tag = 0x1u,
      typeName = "AudioInputEnvironment",
      typeEnum = Type.Enum,
      isList = false,
      descriptor = AudioInputEnvironment.enumDescriptor,
      isNullable = false,
    ),
    /**
     * isList marks the value as a list of typeName, so UInt here means List<UInt>, which matches
     * the casts in toStruct; these entries use NoOpDescriptor instead of an enum descriptor.
     */
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 0xfff8u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 0xfff9u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    attributeList(
      fieldName = "attributeList",
      tag = 0xfffbu,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * featureMap is a single UInt, not a list; no entry uses tag 0xfffa, so
     * getAttributeById(0xfffau) returns null.
     */
    featureMap(
      fieldName = "featureMap",
      tag = 0xfffcu,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * The semicolon ends the seven entries so the companion object can follow inside the enum.
     */
    clusterRevision(
      fieldName = "clusterRevision",
      tag = 0xfffdu,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    );

    public companion object {
      /**
       * Created once, when the enum's companion is first used; fields holds all seven entries in a
       * map keyed by UInt.
       */
      val structDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Reads values by enum entry, not by tag. The first two casts accept null, so an absent
          // quality or environment becomes null. The other five casts target non-null types, so an
          // absent list, featureMap or clusterRevision fails at the cast. List element types are
          // not checked at runtime.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            // Arguments are positional and must stay in the AttributesImpl constructor's order:
            // quality, environment, then the three lists, featureMap and clusterRevision.
            return AudioInputTrait.AttributesImpl(
              fields[audioInputQuality] as AudioInputQuality?,
              fields[audioInputEnvironment] as AudioInputEnvironment?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
          }
        }
    }
  }

  /** The default [TraitFactory] for the AudioInput trait. */
  public companion object :
    TraitFactory<AudioInput>(
      MatterTraitFactory(
        AudioInputTrait.id,
        AudioInputTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(
            "AudioInputQuality" to AudioInputTrait.AudioInputQuality.adapter,
            "AudioInputEnvironment" to AudioInputTrait.AudioInputEnvironment.adapter,
          ),
        mapOf(),
        ::AudioInputImpl,
        mapOf(),
        mapOf(),
      )
    ) {
    /**
     * Gives the factory a readable name in logs and string templates.
     */
    override fun toString(): String = "AudioInput"

    /**
     * Scans the seven entries in declaration order and returns the first whose tag matches, or
     * null. For example, 0xfffcu yields featureMap and 0x2u yields null.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which equals fieldName for every entry here. The match is
     * case-sensitive: "audioInputQuality" finds the first entry, while "AudioInputQuality" returns
     * null.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.entries.firstOrNull { it.name == name }

    /** Reference to the audioInputQuality attribute of this trait. */
    public val audioInputQuality: com.google.home.automation.Attribute<AudioInputQuality>
      get() =
        com.google.home.automation.Attribute(
          AudioInputTrait.id.traitId,
          Attribute.audioInputQuality.tag,
        )

    /** Reference to the audioInputEnvironment attribute of this trait. */
    public val audioInputEnvironment: com.google.home.automation.Attribute<AudioInputEnvironment>
      get() =
        com.google.home.automation.Attribute(
          AudioInputTrait.id.traitId,
          Attribute.audioInputEnvironment.tag,
        )

    /** Reference to the generatedCommandList attribute of this trait. */
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          AudioInputTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    /** Reference to the acceptedCommandList attribute of this trait. */
    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          AudioInputTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    /** Reference to the attributeList attribute of this trait. */
    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          AudioInputTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    /** Reference to the featureMap attribute of this trait. */
    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          AudioInputTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    /** Reference to the clusterRevision attribute of this trait. */
    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          AudioInputTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /** Selects the audioInputQuality field of an AudioInput expression. */
    @get:Throws(HomeException::class)
    public val TypedExpression<out AudioInput>.audioInputQuality: TypedExpression<AudioInputQuality>
      get() = fieldSelect(Attribute.audioInputQuality)

    /** Selects the audioInputEnvironment field of an AudioInput expression. */
    @get:Throws(HomeException::class)
    public val TypedExpression<out AudioInput>.audioInputEnvironment:
      TypedExpression<AudioInputEnvironment>
      get() = fieldSelect(Attribute.audioInputEnvironment)

    /** Selects the generatedCommandList field of an AudioInput expression. */
    @get:Throws(HomeException::class)
    public val TypedExpression<out AudioInput>.generatedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.generatedCommandList)

    /** Selects the acceptedCommandList field of an AudioInput expression. */
    @get:Throws(HomeException::class)
    public val TypedExpression<out AudioInput>.acceptedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.acceptedCommandList)

    /** Selects the attributeList field of an AudioInput expression. */
    @get:Throws(HomeException::class)
    public val TypedExpression<out AudioInput>.attributeList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.attributeList)

    /** Selects the featureMap field of an AudioInput expression. */
    @get:Throws(HomeException::class)
    public val TypedExpression<out AudioInput>.featureMap: TypedExpression<UInt>
      get() = fieldSelect(Attribute.featureMap)

    /** Selects the clusterRevision field of an AudioInput expression. */
    @get:Throws(HomeException::class)
    public val TypedExpression<out AudioInput>.clusterRevision: TypedExpression<UShort>
      get() = fieldSelect(Attribute.clusterRevision)
  }
}
