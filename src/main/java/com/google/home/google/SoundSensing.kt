/*
 * Describes a sound sensing trait: one struct-typed sound activity attribute plus five standard
 * list and scalar attributes, each identified by a numeric tag. The Attribute enum is the one
 * table of tags and types. Its struct descriptor rebuilds an attributes object from a field map.
 * The companion factory passes that descriptor, the trait id, a SoundType adapter and the
 * implementation constructor to MatterTraitFactory. The companion also builds automation attribute
 * handles and expression selectors from the same enum entries.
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
import kotlin.UInt
import kotlin.UShort

/** Sound Sensing trait, reporting the current sound activity. */
public interface SoundSensing : SoundSensingTrait.Attributes, MatterTrait {
  /**
   * Every instance reports the shared companion as its factory, so all instances share one set of
   * lookups and descriptors.
   */
  override val factory: TraitFactory<SoundSensing>
    get() = Companion

  /**
   * Implementations decide support from the attributes the device reports, not from this enum.
   */
  public fun supports(attribute: Attribute): Boolean

  /** Enum representing the attributes of the Sound Sensing trait. */
  public enum class Attribute(
    public override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean = false,
    override val descriptor: Descriptor = NoOpDescriptor,
    public val isNullable: Boolean = false
  ) : Field {
    /**
     * Tag 0 is the only attribute here with a struct adapter, and
     * SoundSensingTrait.SoundActivity.Adapter decodes its value.
     */
    currentSoundActivity(
      "currentSoundActivity",
      0u,
      "SoundActivity",
      Type.Struct,
      false,
      SoundSensingTrait.SoundActivity.Adapter,
      false
    ),
    /**
     * The tags 65528 to 65533 belong to the standard attribute block; 65530 is not used here.
     */
    generatedCommandList(
      "generatedCommandList",
      65528u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false
    ),
    acceptedCommandList(
      "acceptedCommandList",
      65529u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false
    ),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision(
      "clusterRevision",
      65533u,
      "UShort",
      Type.UShort,
      false,
      NoOpDescriptor,
      false
    );

    /**
     * The descriptor connects raw tag-keyed data and the typed attributes object.
     */
    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built once when the descriptor object is created, and then returned by every read of
          // fields.
          private val fieldMap = entries.toDescriptorMap()

          public override val fields: Map<UInt, Field>
            get() = fieldMap

          // Only currentSoundActivity may be missing or null. The other five values are cast to
          // non-null types, so each must be present with a value of the right type, or the cast
          // throws.
          public override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            SoundSensingTrait.AttributesImpl(
              currentSoundActivity =
                fields[currentSoundActivity] as List<SoundSensingTrait.SoundActivity>?,
              generatedCommandList = fields[generatedCommandList] as List<UInt>,
              acceptedCommandList = fields[acceptedCommandList] as List<UInt>,
              attributeList = fields[attributeList] as List<UInt>,
              featureMap = fields[featureMap] as UInt,
              clusterRevision = fields[clusterRevision] as UShort
            )
        }
    }
  }

  /**
   * The adapter map registers the SoundType enum adapter under its type name. The constructor
   * reference lets the factory create SoundSensingImpl instances.
   */
  public companion object :
    TraitFactory<SoundSensing>(
      MatterTraitFactory(
        SoundSensingTrait.id,
        SoundSensingTrait.Attributes,
        Attribute.structDescriptor,
        mapOf("SoundType" to SoundSensingTrait.SoundType.adapter),
        emptyMap(),
        ::SoundSensingImpl,
        emptyMap(),
        emptyMap()
      ),
    ) {
    /**
     * Each get builds a new handle from the trait id and the enum tag, so the handles always stay
     * in line with the Attribute entries.
     */
    public val currentSoundActivity:
      com.google.home.automation.Attribute<List<SoundSensingTrait.SoundActivity>>
      get() =
        com.google.home.automation.Attribute(
          SoundSensingTrait.id.traitId,
          SoundSensing.Attribute.currentSoundActivity.tag
        )

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          SoundSensingTrait.id.traitId,
          SoundSensing.Attribute.generatedCommandList.tag
        )

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          SoundSensingTrait.id.traitId,
          SoundSensing.Attribute.acceptedCommandList.tag
        )

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          SoundSensingTrait.id.traitId,
          SoundSensing.Attribute.attributeList.tag
        )

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          SoundSensingTrait.id.traitId,
          SoundSensing.Attribute.featureMap.tag
        )

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          SoundSensingTrait.id.traitId,
          SoundSensing.Attribute.clusterRevision.tag
        )

    /**
     * These extensions let automation expressions over this trait select a single attribute by its
     * enum field. The selection may throw HomeException.
     */
    public val TypedExpression<out SoundSensing>.currentSoundActivity:
      TypedExpression<List<SoundSensingTrait.SoundActivity>>
      @Throws(HomeException::class)
      get() = this.fieldSelect(SoundSensing.Attribute.currentSoundActivity)

    public val TypedExpression<out SoundSensing>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = this.fieldSelect(SoundSensing.Attribute.generatedCommandList)

    public val TypedExpression<out SoundSensing>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = this.fieldSelect(SoundSensing.Attribute.acceptedCommandList)

    public val TypedExpression<out SoundSensing>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = this.fieldSelect(SoundSensing.Attribute.attributeList)

    public val TypedExpression<out SoundSensing>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class)
      get() = this.fieldSelect(SoundSensing.Attribute.featureMap)

    public val TypedExpression<out SoundSensing>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = this.fieldSelect(SoundSensing.Attribute.clusterRevision)

    /**
     * Linear search over the six entries, returning null when no tag matches. For example, 65532u
     * gives featureMap, while 65530u gives null.
     */
    public override fun getAttributeById(tagId: UInt): Field? =
      SoundSensing.Attribute.values().firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name rather than fieldName. The two are identical for every entry
     * here.
     */
    public override fun getAttributeByName(name: String): Field? =
      SoundSensing.Attribute.values().firstOrNull { it.name == name }

    public override fun toString(): String = "SoundSensing"
  }
}
