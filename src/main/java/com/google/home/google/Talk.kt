/*
 * Defines the Talk Matter trait, which has an interface for reading its attributes, a companion
 * that registers the trait through a MatterTraitFactory and builds attribute references for
 * automations, and an Attribute enum that lists each field's name, tag and type. The companion's
 * lookups by tag or by name and the struct descriptor all read the Attribute enum. toStruct also
 * passes the values to TalkTrait.AttributesImpl by position. Adding an attribute therefore touches
 * the enum, the companion properties and the toStruct argument list.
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
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** Trait instance for the Talk cluster. */
public interface Talk : TalkTrait.Attributes, MatterTrait {
  /**
   * Each instance reports the shared companion as its factory, so lookups by tag or by name on any
   * Talk resolve against the Attribute enum below.
   */
  public override val factory: TraitFactory<Talk>
    get() = Companion

  /** Companion object for the Talk trait. */
  public companion object :
    TraitFactory<Talk>(
      MatterTraitFactory(
        TalkTrait.id,
        TalkTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf("AudioCommunicationType" to TalkTrait.AudioCommunicationType.adapter),
        emptyMap(),
        ::TalkImpl,
        emptyMap(),
        emptyMap(),
      )
    ) {
    /**
     * Every read of these properties builds a new automation Attribute from the trait id and the
     * enum entry's tag. For example, audioCommunicationType pairs TalkTrait.id.traitId with tag
     * 0u.
     */
    public val audioCommunicationType:
      com.google.home.automation.Attribute<TalkTrait.AudioCommunicationType>
      get() =
        com.google.home.automation.Attribute(
          TalkTrait.id.traitId,
          Attribute.audioCommunicationType.tag,
        )
    public val currentlyInUse: com.google.home.automation.Attribute<Boolean>
      get() =
        com.google.home.automation.Attribute(
          TalkTrait.id.traitId,
          Attribute.currentlyInUse.tag,
        )
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          TalkTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )
    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          TalkTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )
    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          TalkTrait.id.traitId,
          Attribute.attributeList.tag,
        )
    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          TalkTrait.id.traitId,
          Attribute.featureMap.tag,
        )
    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          TalkTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /** Gets the audioCommunicationType expression for a given cluster instance. */
    public val TypedExpression<out Talk>.audioCommunicationType:
      TypedExpression<TalkTrait.AudioCommunicationType?>
      /**
       * Selects the field from an expression over any Talk instance. Only this property and
       * currentlyInUse are typed nullable, which matches the nullable casts for those two in
       * toStruct.
       */
      @Throws(HomeException::class) get() = fieldSelect(Attribute.audioCommunicationType)

    public val TypedExpression<out Talk>.currentlyInUse: TypedExpression<Boolean?>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.currentlyInUse)

    public val TypedExpression<out Talk>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.generatedCommandList)

    public val TypedExpression<out Talk>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.acceptedCommandList)

    public val TypedExpression<out Talk>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.attributeList)

    public val TypedExpression<out Talk>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.featureMap)

    public val TypedExpression<out Talk>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.clusterRevision)

    /**
     * Scans the seven entries in order and returns null for a tag that none of them has, such as
     * 2u.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant's name, which here is spelled the same as its fieldName. If no
     * entry matches, it returns null.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().firstOrNull { it.name == name }

    override fun toString(): String = "Talk"
  }

  /** Returns true if the given attribute is supported by the trait instance. */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Entry names stay in lower camel case so that name lookups and fieldName agree.
   */
  @Suppress("EnumEntryName", "ktlint:standard:enum-entry-name-case")
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    /**
     * Only this entry carries a real descriptor, the enum descriptor of AudioCommunicationType.
     * Every other entry uses NoOpDescriptor.
     */
    audioCommunicationType("audioCommunicationType", 0u, "AudioCommunicationType",
      Type.Enum, false, TalkTrait.AudioCommunicationType.enumDescriptor,
      false),
    currentlyInUse("currentlyInUse", 1u, "Boolean",
      Type.Boolean, false, NoOpDescriptor,
      false),
    /**
     * Of the seven entries, only the three command and attribute lists set isList to true.
     */
    generatedCommandList("generatedCommandList", 65528u, "UInt",
      Type.UInt, true, NoOpDescriptor,
      false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt",
      Type.UInt, true, NoOpDescriptor,
      false),
    attributeList("attributeList", 65531u, "UInt",
      Type.UInt, true, NoOpDescriptor,
      false),
    featureMap("featureMap", 65532u, "UInt",
      Type.UInt, false, NoOpDescriptor,
      false),
    clusterRevision("clusterRevision", 65533u, "UShort",
      Type.UShort, false, NoOpDescriptor,
      false);

    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built once, when the descriptor object is created, from all enum entries and keyed by
          // their UInt tags.
          private val descriptorMap: Map<UInt, Field> = entries.toDescriptorMap()

          // Reads each value by its enum key. A missing audioCommunicationType or currentlyInUse
          // becomes null. A missing list, featureMap or clusterRevision makes its non-null cast
          // throw, so fields must contain those five entries.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            TalkTrait.AttributesImpl(
              fields[Attribute.audioCommunicationType] as TalkTrait.AudioCommunicationType?,
              fields[Attribute.currentlyInUse] as Boolean?,
              fields[Attribute.generatedCommandList] as List<UInt>,
              fields[Attribute.acceptedCommandList] as List<UInt>,
              fields[Attribute.attributeList] as List<UInt>,
              fields[Attribute.featureMap] as UInt,
              fields[Attribute.clusterRevision] as UShort,
            )

          // Returns the map built once above instead of building it again on each read.
          override val fields: Map<UInt, Field>
            get() = descriptorMap
        }
    }
  }
}
