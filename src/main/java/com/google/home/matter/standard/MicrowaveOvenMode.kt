/*
 * Describes the microwave oven mode cluster as a typed trait. An enum maps each attribute to its
 * numeric tag, type and descriptor, and that enum's struct descriptor turns a map of decoded field
 * values into an attributes object. The companion object is the factory: it passes the trait id,
 * the attributes adapter, the struct descriptor and the ModeTag adapter to MatterTraitFactory,
 * with a lambda that builds MicrowaveOvenModeImpl from metadata, client and attributes. Its
 * accessors build automation Attribute references from the trait id plus an enum tag, and
 * typed-expression selectors that pick the same enum field out of an expression.
 */
package com.google.home.matter.standard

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

/**
 * The MicrowaveOvenMode trait in Matter: its attributes, the struct descriptor built from them and
 * the factory for the trait.
 */
public interface MicrowaveOvenMode : MicrowaveOvenModeTrait.Attributes, MatterTrait {

  public fun supports(attribute: Attribute): Boolean

  /**
   * Every instance reports the companion object as its factory, so all traits of this kind share
   * that one singleton.
   */
  override val factory: TraitFactory<MicrowaveOvenMode>
    get() = MicrowaveOvenMode

  /** Attributes on the MicrowaveOvenMode trait in Matter. */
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
     * Arguments are, in order, field name, tag, type name, type enum, list flag, descriptor and
     * nullability. supportedModes is the only list of structs, so it alone carries the
     * ModeOptionStruct adapter as descriptor, while the scalar and UInt-list entries use
     * NoOpDescriptor.
     */
    supportedModes(
      "supportedModes",
      0u,
      "ModeOptionStruct",
      Type.Struct,
      true,
      MicrowaveOvenModeTrait.ModeOptionStruct.Adapter,
      false,
    ),
    currentMode("currentMode", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
    generatedCommandList(
      "generatedCommandList",
      65528u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    acceptedCommandList(
      "acceptedCommandList",
      65529u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // The map is built once when the object is created and is keyed by tag, so fields hands
          // back the same map on every read instead of rebuilding it.
          private val descriptorMap: Map<UInt, Field> = entries.toDescriptorMap()

          override val fields: Map<UInt, Field>
            get() = descriptorMap

          // Each value is looked up by its enum entry. supportedModes and currentMode are cast to
          // nullable types and may be absent, while the other five use non-null casts, so a
          // missing or null value for any of those five makes the cast throw. A value that is not
          // a List, UInt or UShort as required also fails, but list element types are not checked
          // here because of type erasure.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            return MicrowaveOvenModeTrait.AttributesImpl(
              supportedModes =
                fields[supportedModes] as List<MicrowaveOvenModeTrait.ModeOptionStruct>?,
              currentMode = fields[currentMode] as UByte?,
              generatedCommandList = fields[generatedCommandList] as List<UInt>,
              acceptedCommandList = fields[acceptedCommandList] as List<UInt>,
              attributeList = fields[attributeList] as List<UInt>,
              featureMap = fields[featureMap] as UInt,
              clusterRevision = fields[clusterRevision] as UShort,
            )
          }
        }
    }
  }

  /**
   * The ModeTag adapter is registered under its type name, and the two empty maps after it and the
   * two at the end leave those slots empty. The lambda creates a MicrowaveOvenModeImpl once
   * metadata, client and attributes are at hand.
   */
  public companion object :
    TraitFactory<MicrowaveOvenMode>(
      MatterTraitFactory(
        MicrowaveOvenModeTrait.id,
        MicrowaveOvenModeTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf("ModeTag" to MicrowaveOvenModeTrait.ModeTag.adapter),
        emptyMap(),
        { metadata, client, attributes -> MicrowaveOvenModeImpl(metadata, client, attributes) },
        emptyMap(),
        emptyMap(),
      )
    ) {
    // This is a linear search over the seven entries by tag, so an unknown tag such as 2u returns
    // null.
    override fun getAttributeById(tagId: UInt): Field? {
      return MicrowaveOvenMode.Attribute.entries.find { it.tag == tagId }
    }

    override fun getAttributeByName(name: String): Field? {
      // Matching is on the enum constant name, which here equals each fieldName, so "currentMode"
      // finds currentMode. The match is case-sensitive and returns null otherwise.
      return MicrowaveOvenMode.Attribute.entries.find { it.name == name }
    }

    override fun toString(): String {
      return "MicrowaveOvenMode"
    }

    /** Accessors for the attribute: supportedModes */
    public val supportedModes:
      com.google.home.automation.Attribute<List<MicrowaveOvenModeTrait.ModeOptionStruct>>
      get() =
        com.google.home.automation.Attribute(
          MicrowaveOvenModeTrait.id.traitId,
          Attribute.supportedModes.tag,
        )

    /** Accessors for the attribute: supportedModes */
    public val TypedExpression<out MicrowaveOvenMode>.supportedModes:
      TypedExpression<List<MicrowaveOvenModeTrait.ModeOptionStruct>>
      // The getter builds a field-selection expression on the receiver, so automation expressions
      // over this trait can read the list. fieldSelect may throw HomeException, which the
      // annotation declares for Java callers.
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.supportedModes)

    /** Accessors for the attribute: currentMode */
    public val currentMode: com.google.home.automation.Attribute<UByte>
      get() =
        com.google.home.automation.Attribute(
          MicrowaveOvenModeTrait.id.traitId,
          Attribute.currentMode.tag,
        )

    /** Accessors for the attribute: currentMode */
    public val TypedExpression<out MicrowaveOvenMode>.currentMode: TypedExpression<UByte>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.currentMode)

    /** Accessors for the attribute: generatedCommandList */
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          MicrowaveOvenModeTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    /** Accessors for the attribute: generatedCommandList */
    public val TypedExpression<out MicrowaveOvenMode>.generatedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.generatedCommandList)

    /** Accessors for the attribute: acceptedCommandList */
    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          MicrowaveOvenModeTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    /** Accessors for the attribute: acceptedCommandList */
    public val TypedExpression<out MicrowaveOvenMode>.acceptedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.acceptedCommandList)

    /** Accessors for the attribute: attributeList */
    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          MicrowaveOvenModeTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    /** Accessors for the attribute: attributeList */
    public val TypedExpression<out MicrowaveOvenMode>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.attributeList)

    /** Accessors for the attribute: featureMap */
    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          MicrowaveOvenModeTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    /** Accessors for the attribute: featureMap */
    public val TypedExpression<out MicrowaveOvenMode>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    /** Accessors for the attribute: clusterRevision */
    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          MicrowaveOvenModeTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /** Accessors for the attribute: clusterRevision */
    public val TypedExpression<out MicrowaveOvenMode>.clusterRevision: TypedExpression<UShort>
      // This is the last of the paired accessors. Each attribute has a plain Attribute, built
      // fresh on every get from the trait id and tag, plus this selector form for expressions.
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)
  }
}
