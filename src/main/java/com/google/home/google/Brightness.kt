/*
 * Defines the Brightness trait: its command and attribute enumerations, a struct descriptor that
 * builds an attributes object from a map of field values, and a companion that registers the trait
 * with a Matter trait factory. The companion also makes automation building blocks. It builds
 * attribute handles from the trait id and a tag, and command objects that carry a request id and a
 * parameter map. It also builds typed-expression field selections. Lookups by tag or by name scan
 * the Attribute entries, so each entry's tag and name must stay unique.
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
import com.google.home.toDescriptorMap
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory

interface Brightness : BrightnessTrait.Attributes, MatterTrait, BrightnessCommands {
  override val factory: TraitFactory<Brightness>
    get() = Companion

  /**
   * The tag of each command is what BrightnessImpl.supports(command) looks for in
   * acceptedCommandList, so it must match the device's command id.
   */
  enum class Command(val tag: UInt) {
    MoveToBrightness(0x00u),
    BrightnessStep(0x01u),
  }

  /**
   * Each entry records its wire tag, type name, Type, whether it is a list, a descriptor and
   * whether it may be null. Only currentBrightnessPercent is nullable, and exactly three entries
   * are lists.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    val isNullable: Boolean,
  ) : Field {
    currentBrightnessPercent(
      "currentBrightnessPercent",
      0x00000001u,
      "UByte",
      Type.UByte,
      false,
      NoOpDescriptor,
      true,
    ),
    generatedCommandList(
      "generatedCommandList",
      0x0000FFF8u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    acceptedCommandList(
      "acceptedCommandList",
      0x0000FFF9u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    /**
     * This tag is not itself checked, but the list read under it is what
     * BrightnessImpl.supports(attribute) searches for other attributes' tags.
     */
    attributeList("attributeList", 0x0000FFFBu, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 0x0000FFFCu, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision(
      "clusterRevision",
      0x0000FFFDu,
      "UShort",
      Type.UShort,
      false,
      NoOpDescriptor,
      false,
    );

    companion object {
      /**
       * Shared descriptor that turns a field-to-value map into a BrightnessTrait.AttributesImpl
       * and exposes the tag-to-field map.
       */
      val structDescriptor =
        object : StructDescriptor {
          // Built once when the descriptor object is created, and returned by every read of
          // fields.
          private val descriptorMap = Attribute.entries.toDescriptorMap()

          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            // Arguments are positional, so their order must match the AttributesImpl constructor.
            // A missing or null value for any field except currentBrightnessPercent fails its
            // non-null cast at run time.
            return BrightnessTrait.AttributesImpl(
              fields[Attribute.currentBrightnessPercent] as UByte?,
              fields[Attribute.generatedCommandList] as List<UInt>,
              fields[Attribute.acceptedCommandList] as List<UInt>,
              fields[Attribute.attributeList] as List<UInt>,
              fields[Attribute.featureMap] as UInt,
              fields[Attribute.clusterRevision] as UShort,
            )
          }

          override val fields: Map<UInt, Field>
            get() = descriptorMap
        }
    }
  }

  /**
   * Hands the factory the trait id, the attributes adapter, the struct descriptor, an adapter for
   * the step-mode enum, the BrightnessImpl constructor, and a map from request-id string to
   * command object.
   */
  companion object : TraitFactory<Brightness>(
    MatterTraitFactory(
      BrightnessTrait.id,
      BrightnessTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("BrightnessStepModeEnum" to BrightnessTrait.BrightnessStepModeEnum.adapter),
      emptyMap(),
      ::BrightnessImpl,
      emptyMap(),
      mapOf(
          BrightnessTrait.MoveToBrightnessCommand.requestId.toString() to
            BrightnessTrait.MoveToBrightnessCommand,
          BrightnessTrait.BrightnessStepCommand.requestId.toString() to
            BrightnessTrait.BrightnessStepCommand,
        ),
    )
  ) {
    /**
     * Each getter makes a new handle on every read, from the trait id and that attribute's tag.
     */
    val currentBrightnessPercent : com.google.home.automation.Attribute<UByte>
      get() = com.google.home.automation.Attribute(BrightnessTrait.id.traitId, Attribute.currentBrightnessPercent.tag)
    val generatedCommandList : com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(BrightnessTrait.id.traitId, Attribute.generatedCommandList.tag)
    val acceptedCommandList : com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(BrightnessTrait.id.traitId, Attribute.acceptedCommandList.tag)
    val attributeList : com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(BrightnessTrait.id.traitId, Attribute.attributeList.tag)
    val featureMap : com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(BrightnessTrait.id.traitId, Attribute.featureMap.tag)
    val clusterRevision : com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(BrightnessTrait.id.traitId, Attribute.clusterRevision.tag)

    /**
     * Only describes the call for automation; nothing is sent here. The request field maps to the
     * given percent.
     */
    fun moveToBrightness(brightnessPercent: UByte): com.google.home.automation.Command {
      val request = BrightnessTrait.MoveToBrightnessCommand.requestId.toString()
      val params = mutableMapOf<Field, Any?>()
      params[BrightnessTrait.MoveToBrightnessCommand.Request.CommandFields.brightnessPercent] = brightnessPercent
      return com.google.home.automation.Command(this, request, params)
    }

    /**
     * Both request fields go into the parameter map, keyed by their command field descriptors.
     */
    fun brightnessStep(stepMode: BrightnessTrait.BrightnessStepModeEnum, step: UByte): com.google.home.automation.Command {
      val request = BrightnessTrait.BrightnessStepCommand.requestId.toString()
      val params = mutableMapOf<Field, Any?>()
      params[BrightnessTrait.BrightnessStepCommand.Request.CommandFields.stepMode] = stepMode// BrightnessStepModeEnum
      params[BrightnessTrait.BrightnessStepCommand.Request.CommandFields.step] = step
      return com.google.home.automation.Command(this, request, params)
    }

    /**
     * These extension properties select one attribute field from an expression that yields a
     * Brightness. Their getters are declared to throw HomeException.
     */
    @get:Throws(HomeException::class)
    val TypedExpression<out Brightness>.currentBrightnessPercent: TypedExpression<UByte>
      get() = fieldSelect(this, Attribute.currentBrightnessPercent)

    @get:Throws(HomeException::class)
    val TypedExpression<out Brightness>.generatedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.generatedCommandList)

    @get:Throws(HomeException::class)
    val TypedExpression<out Brightness>.acceptedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    @get:Throws(HomeException::class)
    val TypedExpression<out Brightness>.attributeList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.attributeList)

    @get:Throws(HomeException::class)
    val TypedExpression<out Brightness>.featureMap: TypedExpression<UInt>
      get() = fieldSelect(this, Attribute.featureMap)

    @get:Throws(HomeException::class)
    val TypedExpression<out Brightness>.clusterRevision: TypedExpression<UShort>
      get() = fieldSelect(this, Attribute.clusterRevision)

    /**
     * Linear scan that returns the first entry whose tag matches, or null. For example,
     * 0x0000FFFCu gives featureMap.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.find { it.tag == tagId }

    /**
     * Matches the enum constant's name, which here is the same as its fieldName. For example,
     * "clusterRevision" finds that entry, and an unknown name gives null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.find { it.name == name }

    override fun toString() = "Brightness"
  }

  /**
   * The two supports overloads let a caller check, per device, whether an attribute or command is
   * present before using it.
   */
  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean
}
